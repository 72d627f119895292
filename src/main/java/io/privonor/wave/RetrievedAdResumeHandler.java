/*
 * Callback that sends a RESUME event through EventTracker for a retrieved ad, but only when the ad
 * is a banner or is not mediated.
 */
package io.privonor.wave;

import io.privonor.wave.ad.AdType;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RetrievedAdResumeHandler extends Lambda implements Function1 {
    public final EventTracker owner;

    public RetrievedAdResumeHandler(EventTracker eventTracker) {
        super(1);
        owner = eventTracker;
    }

    @Override // kotlin2.jvm.functions.Function1
    public final Object invoke(Object obj) {
        RetrievedAd it = (RetrievedAd) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        // Mediated ads that are not banners are skipped, while a banner sends RESUME even when it
        // is mediated.
        if (AdDataUtils.toAdType(it.response) == AdType.BANNER || !AdDataUtils.isMediated(it.response)) {
            EventTracker.sendSimpleEvent(owner, "RESUME", it.response);
        }
        return Unit.INSTANCE;
    }
}
