package io.privonor.wave;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * For each custom event an ad reports, sends that event with its label, tracking URLs and extras.
 */
public final class JcEventHandler extends Lambda implements Function1 {
    public final EventTracker this$0;

    public JcEventHandler(EventTracker eventTracker) {
        super(1);
        this.this$0 = eventTracker;
    }

    @Override
    public final Object invoke(Object obj) {
        CustomEventData event = (CustomEventData) obj;
        Intrinsics.checkNotNullParameter(event, "event");
        this.this$0.sendEvent(event.label, event.ad.response, event.trackingUrls, event.extras);
        return Unit.INSTANCE;
    }
}
