/*
 * Holds one process-wide lazy value, built by DisplayMetricsProvider on first access.
 */
package io.privonor.wave;

import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class LazyHolder {
    public static final Lazy defaultLazy = LazyKt.lazy(DisplayMetricsProvider.INSTANCE);
}
