/*
 * A no-argument Kotlin callback that, when invoked, reports the captured throwable through the
 * holder's sentryReport under the tag NATIVE_CODE_EXCEPTION and returns Unit.
 */
package io.privonor.wave;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AdLoggerNativeCrashReporter extends Lambda implements Function0 {
    /**
     * Captured at construction, but sentryReport is read from the holder only when invoke runs, so
     * the report goes to whatever reporter the holder has at that moment.
     */
    public final LifecycleReporterHolder holder;
    public final Throwable throwable;

    public AdLoggerNativeCrashReporter(LifecycleReporterHolder lifecycleReporterHolder, Throwable throwable) {
        super(0);
        this.holder = lifecycleReporterHolder;
        this.throwable = throwable;
    }

    @Override // kotlin2.jvm.functions.Function0
    public Object invoke() {
        LogDefaults.log(this.holder.sentryReport, "NATIVE_CODE_EXCEPTION", this.throwable, null, null, 8);
        return Unit.INSTANCE;
    }
}
