/*
 * Observer wrapper that passes a change to the inner observer only while consumed is true.
 * compareAndSet clears the flag in the same atomic step, so one set flag lets exactly one change
 * through, even across threads.
 */
package io.privonor.wave;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.internal.Intrinsics;

public final class OneShotObserver implements androidx.lifecycle.Observer {
    public final AtomicBoolean consumed;
    public final androidx.lifecycle.Observer observer;

    public OneShotObserver(androidx.lifecycle.Observer observer) {
        Intrinsics.checkNotNullParameter(observer, "observer");
        this.observer = observer;
        this.consumed = new AtomicBoolean(false);
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        if (this.consumed.compareAndSet(true, false)) {
            this.observer.onChanged(value);
        }
    }
}
