/*
 * Hooks activity creation. onCreated hands the new activity to n.instance.b. If that throws, the
 * throwable and the owning holder go to AdLoggerNativeCrashReporter, run through cpuExecutor,
 * which logs it under NATIVE_CODE_EXCEPTION. The other lifecycle callbacks only check their
 * argument.
 */
package io.privonor.wave;

import android.app.Activity;

import io.privonor.wave.threading.PrivonorExecutorsKt;

import kotlin.jvm.internal.Intrinsics;

public final class AdLoggerActivityListener implements ActivityLifecycleListener {
    public final LifecycleReporterHolder owner;

    public AdLoggerActivityListener(LifecycleReporterHolder lifecycleReporterHolder) {
        this.owner = lifecycleReporterHolder;
    }

    @Override
    public final void onCreated(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        LifecycleReporterHolder lifecycleReporterHolder = this.owner;
        // Calling getClass on a null owner throws NullPointerException here, outside the try, so
        // that failure is not reported.
        lifecycleReporterHolder.getClass();
        try {
            Intrinsics.checkNotNullParameter(activity, "activity");
            n.instance.b(activity);
        } catch (Throwable th) {
            // Any Throwable from the call is caught, so it never propagates out of the lifecycle
            // callback; only the report is passed on.
            PrivonorExecutorsKt.cpuExecutor(new AdLoggerNativeCrashReporter(lifecycleReporterHolder, th));
        }
    }

    @Override
    public final void onStarted(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public final void onResumed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public final void onPaused(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public final void onStopped(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public final void onDestroyed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }
}
