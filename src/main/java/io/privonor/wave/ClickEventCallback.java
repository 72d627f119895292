/*
 * Success callback for a server-to-server click request. Given the ClickResponse, it logs the
 * success and passes the response's url to each function stored under this ad's adId in the
 * dispatcher's rewardListenersByKey map. If the id has no list, nothing happens beyond the log.
 */
package io.privonor.wave;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ClickEventCallback extends Lambda implements Function1 {
    public final OmEvent ad;
    public final ClickTrackingDependencies owner;

    public ClickEventCallback(ClickTrackingDependencies clickTrackingDependencies, OmEvent omEvent) {
        super(1);
        this.owner = clickTrackingDependencies;
        this.ad = omEvent;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument is cast to ClickResponse, so an argument of another type fails with a
        // ClassCastException before the null check runs.
        ClickResponse it = (ClickResponse) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        WaveLogger.logTrace("S2S Click event was sent successfully");
        ClickTrackingDependencies clickTrackingDependencies = this.owner;
        AdEventDispatcher2 adEventDispatcher2 = clickTrackingDependencies.adStateNotifier;
        String adId = this.ad.adId;
        String url = it.url;
        adEventDispatcher2.getClass();
        Intrinsics.checkNotNullParameter(adId, "id");
        List list = (List) adEventDispatcher2.rewardListenersByKey.get(adId);
        if (list != null) {
            for (Function1 function : (Iterable<Function1>) list) {
                function.invoke(url);
            }
        }
        return Unit.INSTANCE;
    }
}
