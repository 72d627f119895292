/*
 * A one-argument callback over a retrieved ad that sends a CLOSE event through the owning
 * EventTracker, but only when the ad's response is mediated; any other ad is ignored. It returns
 * Unit either way.
 */
package io.privonor.wave;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CloseEventListener extends Lambda implements Function1 {
    public final EventTracker owner;

    public CloseEventListener(EventTracker eventTracker) {
        super(1);
        this.owner = eventTracker;
    }

    @Override // kotlin2.jvm.functions.Function1
    public final Object invoke(Object obj) {
        RetrievedAd retrievedAd = (RetrievedAd) obj;
        Intrinsics.checkNotNullParameter(retrievedAd, "it");
        if (AdDataUtils.isMediated(retrievedAd.response)) {
            EventTracker.sendSimpleEvent(this.owner, "CLOSE", retrievedAd.response);
        }
        return Unit.INSTANCE;
    }
}
