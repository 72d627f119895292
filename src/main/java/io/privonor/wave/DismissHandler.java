/*
 * Adapts an event callback to a lifecycle listener: invoke casts its argument to OmEvent, rejects
 * null, ignores the event's contents and calls onAdDismissed on the wrapped listener.
 */
package io.privonor.wave;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DismissHandler extends Lambda implements Function1 {
    public final AdLifecycleListener target;

    public DismissHandler(AdLifecycleListener adLifecycleListener) {
        super(1);
        this.target = adLifecycleListener;
    }

    @Override // kotlin2.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((OmEvent) obj, "it");
        this.target.onAdDismissed();
        return Unit.INSTANCE;
    }
}
