package io.privonor.wave;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Passes a tracked click of the shown ad to the lifecycle listener as its click callback.
 */
public final class RefreshTrigger extends Lambda implements Function1 {
    public final AdLifecycleListener listener;

    public RefreshTrigger(AdLifecycleListener adLifecycleListener) {
        super(1);
        this.listener = adLifecycleListener;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((DspClickInfo) obj, "it");
        this.listener.onAdRewarded();
        return Unit.INSTANCE;
    }
}
