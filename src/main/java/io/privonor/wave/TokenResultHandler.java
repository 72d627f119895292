/*
 * Handles a token result for one banner request. A non-null string is handed, together with the
 * request and the registry, to a ChangeCheckAction on the UI executor. A null result takes the
 * request out of the registry's pending ads.
 */
package io.privonor.wave;

import io.privonor.wave.threading.PrivonorExecutorsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TokenResultHandler extends Lambda implements Function1 {
    public final DspAdStateRegistry owner;
    public final BannerAd2 request;

    public TokenResultHandler(DspAdStateRegistry dspAdStateRegistry, BannerAd2 bannerAd2) {
        super(1);
        this.owner = dspAdStateRegistry;
        this.request = bannerAd2;
    }

    @Override // kotlin2.jvm.functions.Function1
    public final Object invoke(Object obj) {
        String str = (String) obj;
        if (str != null) {
            DspAdStateRegistry dspAdStateRegistry = this.owner;
            BannerAd2 bannerAd2 = this.request;
            dspAdStateRegistry.getClass();
            PrivonorExecutorsKt.uiExecutor(new ChangeCheckAction(bannerAd2, dspAdStateRegistry, str));
        } else {
            DspAdStateRegistry registry = this.owner;
            OmEvent request = this.request;
            // The removed value is never read; the call matters only for taking the request's adId
            // out of pendingAds.
            Boolean removed = (Boolean) registry.pendingAds.remove(request.adId);
        }
        return Unit.INSTANCE;
    }
}
