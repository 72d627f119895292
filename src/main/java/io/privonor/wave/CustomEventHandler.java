/*
 * One-argument function that forwards a custom event to its EventTracker, passing the event's
 * label, its ad's response, tracking URLs and extras to sendEvent, then returns Unit.
 */
package io.privonor.wave;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CustomEventHandler extends Lambda implements Function1 {
    public final EventTracker owner;

    public CustomEventHandler(EventTracker eventTracker) {
        super(1);
        this.owner = eventTracker;
    }

    @Override
    public final Object invoke(Object obj) {
        CustomEventData it = (CustomEventData) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        this.owner.sendEvent(it.label, it.ad.response, it.trackingUrls, it.extras);
        return Unit.INSTANCE;
    }
}
