/*
 * One-argument callback that, given a non-null RetrievedAd, sends a simple "START" event through
 * the captured EventTracker with that ad's response. A null argument fails the not-null check
 * before anything is sent.
 */
package io.privonor.wave;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class StartEventHandler extends Lambda implements Function1 {
    public final EventTracker this$0;

    public StartEventHandler(EventTracker eventTracker) {
        super(1);
        this.this$0 = eventTracker;
    }

    @Override
    public final Object invoke(Object obj) {
        RetrievedAd it = (RetrievedAd) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        EventTracker.sendSimpleEvent(this.this$0, "START", it.response);
        return Unit.INSTANCE;
    }
}
