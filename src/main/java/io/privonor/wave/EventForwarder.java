/*
 * Function1 callback that hands each DspCustomEventData it receives to the wrapped listener's
 * onAdResult and returns Unit.
 */
package io.privonor.wave;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EventForwarder extends Lambda implements Function1 {
    public final AdLifecycleListener handler;

    public EventForwarder(AdLifecycleListener adLifecycleListener) {
        super(1);
        handler = adLifecycleListener;
    }

    @Override // kotlin2.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Any argument other than a DspCustomEventData fails this cast with ClassCastException,
        // and null fails the check below.
        DspCustomEventData it = (DspCustomEventData) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        handler.onAdResult(it);
        return Unit.INSTANCE;
    }
}
