/*
 * Holds a Boolean and passes each non-null assignment to every observer in a lazily created list,
 * notifying while holding a lock. Null values are stored but not sent to observers.
 */
package io.privonor.wave;

import androidx.lifecycle.Observer;

import java.util.Iterator;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class ObservableValue {
    public final Object lock;
    public Object value;
    public final Lazy observers;

    public ObservableValue(Boolean value) {
        this.lock = new Object();
        this.observers = LazyKt.lazy(ArrayListFactory.INSTANCE);
        if (value != null) {
            setValue(value);
        }
    }

    public final void setValue(Boolean t) {
        // The value is stored outside the lock, so only the notification is serialized.
        this.value = t;
        if (t != null) {
            synchronized (this.lock) {
                Iterator iterator = ((List) this.observers.getValue()).iterator();
                while (iterator.hasNext()) {
                    Observer observer = (Observer) iterator.next();
                    observer.onChanged(t);
                }
            }
        }
    }
}
