/*
 * One-argument function that sends a PAUSE event through EventTracker for a retrieved ad. It does
 * this only for banners or for ads whose response is not mediated.
 */
package io.privonor.wave;

import io.privonor.wave.ad.AdType;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ImpressionPauseHandler extends Lambda implements Function1 {
    public final EventTracker sender;

    public ImpressionPauseHandler(EventTracker eventTracker) {
        super(1);
        this.sender = eventTracker;
    }

    @Override
    public final Object invoke(Object obj) {
        RetrievedAd retrievedAd = (RetrievedAd) obj;
        Intrinsics.checkNotNullParameter(retrievedAd, "it");
        // Example: a mediated banner sends PAUSE, a non-mediated fullscreen ad sends PAUSE, and a
        // mediated non-banner ad sends nothing.
        if (AdDataUtils.toAdType(retrievedAd.response) == AdType.BANNER || !AdDataUtils.isMediated(retrievedAd.response)) {
            EventTracker.sendSimpleEvent(this.sender, "PAUSE", retrievedAd.response);
        }
        return Unit.INSTANCE;
    }
}
