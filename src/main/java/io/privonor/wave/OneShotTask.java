package io.privonor.wave;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * Runs its action once, on the first tick at least delay ms after startTime (the scheduler's time
 * when it was queued).
 */
public final class OneShotTask extends TimeWindowTask {
    public final Function0 action;
    public boolean done;

    public OneShotTask(Function0 action, long startTime, long delay) {
        super(startTime, delay, 0);
        Intrinsics.checkNotNullParameter(action, "action");
        this.action = action;
    }

    @Override
    public final void onTick(long now) {
        if (!this.done && now - this.startTime >= this.endTime) {
            this.done = true;
            this.action.invoke();
        }
    }
}
