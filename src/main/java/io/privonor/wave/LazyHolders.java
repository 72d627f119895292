/*
 * Holds three shared, lazily built DefaultSizedBuffer values. Each is created by its initializer's
 * singleton on the first getValue and then reused; Kotlin's default lazy mode synchronizes that
 * first creation.
 */
package io.privonor.wave;

import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class LazyHolders {
    public static final Lazy<DefaultSizedBuffer> ioExecutorLazy = LazyKt.lazy(DefaultRangeProvider.instance);
    public static final Lazy<DefaultSizedBuffer> cpuExecutorLazy = LazyKt.lazy(CpuThreadPoolFactory.instance);
    public static final Lazy<DefaultSizedBuffer> uiExecutorLazy = LazyKt.lazy(ThirdLazyInitializer.instance);
}
