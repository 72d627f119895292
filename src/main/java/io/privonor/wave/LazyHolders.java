package io.privonor.wave;

import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class LazyHolders {
    /**
     * Each value is created on first access, not when the class loads.
     */
    public static final Lazy firstLazy = LazyKt.lazy(DefaultRangeProvider.instance);
    public static final Lazy secondLazy = LazyKt.lazy(CpuThreadPoolFactory.instance);
    public static final Lazy thirdLazy = LazyKt.lazy(ThirdLazyInitializer.instance);
}
