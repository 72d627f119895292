/*
 * Handles an OmEvent for the captured AdEventRegistry. Unverified events are ignored. Verified
 * ones are queued on the UI executor by their concrete type: MraidAd queues an OmAdEventTask
 * labelled "START", and BannerAd2 queues an AdEventDispatcher3. Any other subtype is only logged.
 */
package io.privonor.wave;

import io.privonor.wave.threading.PrivonorExecutorsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OmImpressionHandler extends Lambda implements Function1 {
    public final AdEventRegistry omSession;

    public OmImpressionHandler(AdEventRegistry adEventRegistry) {
        super(1);
        this.omSession = adEventRegistry;
    }

    @Override
    public final Object invoke(Object obj) {
        OmEvent adRequestBase = (OmEvent) obj;
        Intrinsics.checkNotNullParameter(adRequestBase, "it");
        if (adRequestBase.verified) {
            AdEventRegistry omSession = this.omSession;
            // Logged before the type check, so it appears for every verified event, including
            // subtypes that get no task.
            WaveLogger.debug("OMPrivonor#handleOnImpression: ");
            if (adRequestBase instanceof MraidAd) {
                PrivonorExecutorsKt.uiExecutor(new OmAdEventTask(adRequestBase, omSession, "START"));
            } else if (adRequestBase instanceof BannerAd2) {
                BannerAd2 bannerAd = (BannerAd2) adRequestBase;
                PrivonorExecutorsKt.uiExecutor(new AdEventDispatcher3(omSession, bannerAd));
            }
        }
        return Unit.INSTANCE;
    }
}
