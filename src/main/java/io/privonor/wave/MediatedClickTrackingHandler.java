/*
 * A one-argument action on a retrieved ad that sends the simple CLICKTRACKING event through the
 * tracker only when AdDataUtils judges the ad's response mediated; it always returns Unit.
 */
package io.privonor.wave;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MediatedClickTrackingHandler extends Lambda implements Function1 {
    public final EventTracker tracker;

    public MediatedClickTrackingHandler(EventTracker eventTracker) {
        super(1);
        this.tracker = eventTracker;
    }

    @Override // kotlin2.jvm.functions.Function1
    public final Object invoke(Object obj) {
        RetrievedAd it = (RetrievedAd) obj;
        // A null ad throws here before any event is sent.
        Intrinsics.checkNotNullParameter(it, "it");
        // Only mediated ads send the CLICKTRACKING event. For any other ad, the action does
        // nothing.
        if (AdDataUtils.isMediated(it.response)) {
            EventTracker.sendSimpleEvent(this.tracker, "CLICKTRACKING", it.response);
        }
        return Unit.INSTANCE;
    }
}
