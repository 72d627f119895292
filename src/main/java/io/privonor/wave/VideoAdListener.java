/*
 * Callback that receives a retrieved ad and stores it as the registrar's session only when the
 * placement is rewarded or interstitial video and the ad format is not META. Any other ad leaves
 * the existing session unchanged.
 */
package io.privonor.wave;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class VideoAdListener extends Lambda implements Function1 {
    public final LifecycleRegistrar registrar;

    public VideoAdListener(LifecycleRegistrar lifecycleRegistrar) {
        super(1);
        this.registrar = lifecycleRegistrar;
    }

    @Override
    public Object invoke(Object obj) {
        RetrievedAd retrievedAd = (RetrievedAd) obj;
        Intrinsics.checkNotNullParameter(retrievedAd, "it");
        LifecycleRegistrar lifecycleRegistrar = this.registrar;
        RequestAdResponse requestAdResponse = retrievedAd.response;
        PlacementType type = requestAdResponse.placement.type;
        // Both conditions must hold. For example, a VIDEO_REWARDED placement whose format is META
        // is skipped.
        if ((type == PlacementType.VIDEO_REWARDED || type == PlacementType.VIDEO_INTERSTITIAL) && AdDataUtils.getAdFormat(requestAdResponse) != AdFormat4.META) {
            lifecycleRegistrar.session = retrievedAd;
        }
        return Unit.INSTANCE;
    }
}
