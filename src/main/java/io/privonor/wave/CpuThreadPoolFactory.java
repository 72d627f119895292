/*
 * Zero-argument factory that makes a new DefaultSizedBuffer on each call, sized from the processor
 * count the runtime reports at that moment, with 2 as its second argument.
 */
package io.privonor.wave;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CpuThreadPoolFactory extends Lambda implements Function0 {
    public static final CpuThreadPoolFactory instance = new CpuThreadPoolFactory();

    public CpuThreadPoolFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new DefaultSizedBuffer(Runtime.getRuntime().availableProcessors(), 2);
    }
}
