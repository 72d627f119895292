/*
 * Turns a delivered RetrievedAd into a REWARD_DELIVERED event: invoke casts its argument, rejects
 * null, and passes the ad's data to EventTracker.trackEvent along with the owning tracker.
 */
package io.privonor.wave;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RewardDeliveredHandler extends Lambda implements Function1 {
    public final EventTracker owner;

    public RewardDeliveredHandler(EventTracker eventTracker) {
        super(1);
        this.owner = eventTracker;
    }

    @Override // kotlin2.jvm.functions.Function1
    public final Object invoke(Object obj) {
        RetrievedAd retrievedAd = (RetrievedAd) obj;
        Intrinsics.checkNotNullParameter(retrievedAd, "it");
        EventTracker.trackEvent(this.owner, "REWARD_DELIVERED", retrievedAd.data);
        return Unit.INSTANCE;
    }
}
