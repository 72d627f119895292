/*
 * Runs a block on the first tick of a TimeWindowTask and ignores every later tick, passing j and
 * j2 on to the parent.
 */
package io.privonor.wave;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class RunOnceTask extends TimeWindowTask {
    public boolean executed;
    public final Function0 $block;

    public RunOnceTask(Function0 function0, long j, long j2) {
        super(j, j2, 0);
        Intrinsics.checkNotNullParameter(function0, "block");
        this.$block = function0;
    }

    @Override // io.privonor.wave.TimeWindowTask
    public final void onTick(long j) {
        if (!this.executed) {
            // The flag is set before the block runs, so a reentrant tick from inside the block, or
            // a block that throws, never runs it a second time.
            this.executed = true;
            this.$block.invoke();
        }
    }
}
