/*
 * Singleton zero-argument function that returns the system Resources' display metrics on each
 * invoke. These describe the default display, not any app-specific configuration.
 */
package io.privonor.wave;

import android.content.res.Resources;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * A lazy provider for the display metrics.
 */
public final class DisplayMetricsProvider extends Lambda implements Function0 {
    public static final DisplayMetricsProvider INSTANCE = new DisplayMetricsProvider();

    @Override
    public final Object invoke() {
        return Resources.getSystem().getDisplayMetrics();
    }

    public DisplayMetricsProvider() {
        super(0);
    }
}
