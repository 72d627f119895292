/*
 * Runs when an activity stops. It logs a warning naming the activity's component, then passes the
 * activity to every listener registered with the dispatcher through onPaused.
 */
package io.privonor.wave;

import android.app.Activity;

import java.util.Iterator;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ActivityStoppedAction extends Lambda implements Function0 {
    public final Activity activity;
    public final ActivityLifecycleDispatcher handler;

    public ActivityStoppedAction(Activity activity, ActivityLifecycleDispatcher activityLifecycleDispatcher) {
        super(0);
        this.activity = activity;
        this.handler = activityLifecycleDispatcher;
    }

    @Override
    public final Object invoke() {
        Lazy lazy = WaveLogger.logger;
        WaveLogger.logWarning("ActivityHandler#onActivityStopped: " + this.activity.getComponentName());
        // Listeners are read from the dispatcher when invoke runs, not when the action is built,
        // and each one is called in the collection's iteration order.
        Iterator it = ((Iterable) this.handler.listeners).iterator();
        while (it.hasNext()) {
            ((ActivityLifecycleListener) it.next()).onPaused(this.activity);
        }
        return Unit.INSTANCE;
    }
}
