/*
 * One-argument callback that forwards a DspCustomEventData's label, tracking URLs and extras to
 * the banner held by its host, then returns Unit.
 */
package io.privonor.wave;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CustomEventForwarder extends Lambda implements Function1 {
    public final PrivonorMarkerInterface host;

    public CustomEventForwarder(PrivonorMarkerInterface privonorMarkerInterface) {
        super(1);
        this.host = privonorMarkerInterface;
    }

    @Override
    public final Object invoke(Object obj) {
        DspCustomEventData dspCustomEventData = (DspCustomEventData) obj;
        Intrinsics.checkNotNullParameter(dspCustomEventData, "it");
        ((MediationBannerAdapter) this.host).getClass();
        Intrinsics.checkNotNullParameter(dspCustomEventData, "event");
        ((MediationBannerAdapter) this.host).banner.onCustomEvent(dspCustomEventData.label, dspCustomEventData.trackingUrls, dspCustomEventData.extras);
        return Unit.INSTANCE;
    }
}
