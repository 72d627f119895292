/*
 * Deferred callback that, when invoked, logs the captured activity's component name at warning
 * level and then calls onStopped with that activity on each listener held by the dispatcher.
 */
package io.privonor.wave;

import android.app.Activity;

import java.util.Iterator;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ActivityPausedAction extends Lambda implements Function0 {
    public final ActivityLifecycleDispatcher handler;
    public final Activity activity;

    public ActivityPausedAction(Activity activity, ActivityLifecycleDispatcher handler) {
        super(0);
        this.activity = activity;
        this.handler = handler;
    }

    @Override
    public final Object invoke() {
        Lazy logger = WaveLogger.logger;
        WaveLogger.logWarning("ActivityHandler#onActivityPaused: " + this.activity.getComponentName());
        // The listener list is read when the action runs, so listeners added after construction
        // are included, in list order.
        Iterator it = this.handler.listeners.iterator();
        while (it.hasNext()) {
            ((ActivityLifecycleListener) it.next()).onStopped(this.activity);
        }
        return Unit.INSTANCE;
    }
}
