/*
 * Kotlin no-argument lambda that, when invoked, unlocks clicks on its AdViewModel by setting that
 * model's clickLocked field to false, then returns Unit.
 */
package io.privonor.wave;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ClearPendingAction extends Lambda implements Function0 {
    public final AdViewModel tracker;

    @Override
    public final Object invoke() {
        tracker.clickLocked = false;
        return Unit.INSTANCE;
    }

    public ClearPendingAction(AdViewModel tracker) {
        super(0);
        this.tracker = tracker;
    }
}
