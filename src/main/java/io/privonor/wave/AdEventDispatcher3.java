/*
 * Deferred action that, when invoked, asks the held AdEventRegistry to create an HTML session for
 * the banner's web view, keyed by the banner's ad id, and then returns Unit. Both values are read
 * from the banner at call time, not when the action is built.
 */
package io.privonor.wave;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AdEventDispatcher3 extends Lambda implements Function0 {
    public final AdEventRegistry omSessionManager;
    public final BannerAd2 bannerAd;

    public AdEventDispatcher3(AdEventRegistry omSessionManager, BannerAd2 bannerAd2) {
        super(0);
        this.omSessionManager = omSessionManager;
        this.bannerAd = bannerAd2;
    }

    @Override // kotlin2.jvm.functions.Function0
    public final Object invoke() {
        AdEventRegistry omSessionManager = this.omSessionManager;
        BannerAd2 bannerAd2 = this.bannerAd;
        String str = bannerAd2.adId;
        omSessionManager.createHtmlSession(bannerAd2.webView, str);
        return Unit.INSTANCE;
    }
}
