/*
 * Defers a KeyRemovalAction: invoking this lambda doesn't run the action but wraps it in
 * ThunkWrapper and queues it on the CPU executor.
 */
package io.privonor.wave;

import io.privonor.wave.threading.PrivonorExecutorsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ExecuteOnCpuAction extends Lambda implements Function0 {
    public final Function0 $action;

    public ExecuteOnCpuAction(KeyRemovalAction keyRemovalAction) {
        super(0);
        this.$action = keyRemovalAction;
    }

    @Override // kotlin2.jvm.functions.Function0
    public final Object invoke() {
        // The wrapped action therefore runs later on the executor, not on the caller's thread.
        PrivonorExecutorsKt.cpuExecutor(new ThunkWrapper(this.$action));
        return Unit.INSTANCE;
    }
}
