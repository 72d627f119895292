package io.privonor.wave;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Click callback for a mediated banner: tells the banner's load listener that the ad was clicked.
 */
public final class EventHandler extends Lambda implements Function1 {
    public final PrivonorMarkerInterface owner;

    public EventHandler(PrivonorMarkerInterface privonorMarkerInterface) {
        super(1);
        this.owner = privonorMarkerInterface;
    }

    @Override
    public final Object invoke(Object obj) {
        OmEvent it = (OmEvent) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        // The owner must be a MediationBannerAdapter, or the cast throws ClassCastException.
        ((MediationBannerAdapter) this.owner).banner.onAdClicked();
        return Unit.INSTANCE;
    }
}
