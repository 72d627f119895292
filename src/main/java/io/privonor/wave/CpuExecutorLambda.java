/*
 * Factory function: each call makes a new DisplayInfoListener from the held NetworkTypeResolver
 * and the executor returned by PrivonorExecutorsKt.cpuExecutor(), so no listener is shared between
 * calls.
 */
package io.privonor.wave;

import io.privonor.wave.threading.PrivonorExecutorsKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CpuExecutorLambda extends Lambda implements Function0 {
    public final NetworkTypeResolver dependency;

    public CpuExecutorLambda(NetworkTypeResolver dependency) {
        super(0);
        this.dependency = dependency;
    }

    @Override
    public final Object invoke() {
        DefaultSizedBuffer executor = PrivonorExecutorsKt.cpuExecutor();
        return new DisplayInfoListener(this.dependency, executor);
    }
}
