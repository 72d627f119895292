/*
 * Runs a callback on each tick of a time-window task, passing the elapsed time rather than the raw
 * clock.
 */
package io.privonor.wave;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class TimedCallback extends TimeWindowTask {
    public final Function1 block;

    public TimedCallback(CountdownTickHandler block, long startTime, long endTime) {
        super(startTime, endTime, 0);
        Intrinsics.checkNotNullParameter(block, "block");
        this.block = block;
    }

    @Override
    public final void onTick(long now) {
        // Example: a startTime of 1000 and a now of 1250 give 250.
        block.invoke(Long.valueOf(now - startTime));
    }
}
