package io.privonor.wave;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * One tick of the ad screen's scheduler, on the UI thread: the scheduler's time moves on by the
 * 100 ms tick and every queued task sees the new time.
 */
public final class PeriodicTaskUiCallback extends Lambda implements Function0 {
    public final PeriodicTaskRunner runner;

    public PeriodicTaskUiCallback(PeriodicTaskRunner periodicTaskRunner) {
        super(0);
        this.runner = periodicTaskRunner;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        PeriodicTaskRunner periodicTaskRunner = this.runner;
        if (!periodicTaskRunner.isEnabled) {
            return Unit.INSTANCE;
        }
        periodicTaskRunner.lastRunTime += 100;
        // A copy, so a task may queue another one while it runs.
        Iterator it = new ArrayList(periodicTaskRunner.pendingTasks).iterator();
        while (it.hasNext()) {
            ((TimeWindowTask) it.next()).onTick(periodicTaskRunner.lastRunTime);
        }
        return Unit.INSTANCE;
    }
}
