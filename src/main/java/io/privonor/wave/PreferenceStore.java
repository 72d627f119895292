package io.privonor.wave;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * The SDK's lifecycle gate. pendingConfig holds the config once the config request has completed
 * (ConfigSuccessHandler, ConfigFailureHandler); the initialization queue holds calls made before
 * the SDK finished initializing and runs them, in order, once it has.
 */
public final class PreferenceStore {
    public final PendingValue pendingConfig = new PendingValue();
    public final PendingValue initialization = new PendingValue();

    /**
     * Runs callback with the config now if it has arrived, else once it arrives.
     */
    public final void whenReady(Function1 callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        PendingValue pendingValue = this.pendingConfig;
        synchronized (pendingValue) {
            if (!pendingValue.ready) {
                pendingValue.items.add(callback);
                return;
            }
        }
        callback.invoke(pendingValue.value);
    }

    public final void addListener(Function1 callback) {
        whenReady(callback);
    }

    public final void observe(Function1 callback) {
        whenReady(callback);
    }

    /**
     * Runs block now when initialization has completed, else queues it until then.
     */
    public final void withInitialization(Function0 block) {
        Intrinsics.checkNotNullParameter(block, "block");
        PendingValue pendingValue = this.initialization;
        synchronized (pendingValue) {
            if (!pendingValue.ready) {
                pendingValue.items.add(block);
                return;
            }
        }
        block.invoke();
    }

    public final void execute(Function0 block) {
        withInitialization(block);
    }

    public final boolean isInitialized() {
        PendingValue pendingValue = this.initialization;
        synchronized (pendingValue) {
            return pendingValue.ready;
        }
    }

    /**
     * Marks initialization completed and runs the queued calls on the calling thread.
     */
    public final void completeInitialization() {
        ArrayList queued;
        PendingValue pendingValue = this.initialization;
        synchronized (pendingValue) {
            if (pendingValue.ready) {
                return;
            }
            pendingValue.ready = true;
            queued = new ArrayList(pendingValue.items);
            pendingValue.items.clear();
        }
        Iterator it = queued.iterator();
        while (it.hasNext()) {
            ((Function0) it.next()).invoke();
        }
    }
}
