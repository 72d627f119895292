/*
 * Runs a 100 millisecond heartbeat on its own single-thread scheduler and moves each tick onto the
 * UI executor, where PeriodicTaskUiCallback works with this runner. ensureStarted calls start only
 * while started is still false.
 */
package io.privonor.wave;

import io.privonor.wave.threading.PrivonorExecutorsKt;

import java.util.ArrayList;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;

public final class PeriodicTaskRunner {
    public ScheduledThreadPoolExecutor executor;
    public long lastRunTime;
    public boolean started;
    public final ArrayList pendingTasks = new ArrayList();
    public boolean isEnabled = true;

    public final void start() {
        ScheduledThreadPoolExecutor scheduledThreadPoolExecutor = new ScheduledThreadPoolExecutor(1);
        this.executor = scheduledThreadPoolExecutor;
        long j = 100;
        // Both the first delay and the period are 100 ms. The tick only posts work to the UI
        // executor, so the scheduler thread does not run the task logic itself.
        scheduledThreadPoolExecutor.scheduleAtFixedRate(() -> onTick(this), j, j, TimeUnit.MILLISECONDS);
        this.started = true;
    }

    public final void ensureStarted() {
        if (this.started) {
            return;
        }
        start();
    }

    /**
     * Runs on the scheduler thread and creates a new PeriodicTaskUiCallback for every tick before
     * handing it to the UI executor.
     */
    public static final void onTick(PeriodicTaskRunner runner) {
        Intrinsics.checkNotNullParameter(runner, "this$0");
        PrivonorExecutorsKt.uiExecutor(new PeriodicTaskUiCallback(runner));
    }
}
