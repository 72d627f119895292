/*
 * A no-argument callback that logs a warning naming the destroyed activity's component. It then
 * passes the activity to onDestroyed of each listener, in the iteration order of the dispatcher's
 * listeners collection, and returns Unit.
 */
package io.privonor.wave;

import android.app.Activity;

import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ActivityDestroyedTask extends Lambda implements Function0 {
    public final Activity activity;
    public final ActivityLifecycleDispatcher handler;

    public ActivityDestroyedTask(Activity activity, ActivityLifecycleDispatcher activityLifecycleDispatcher) {
        // The arity of 0 matches the Function0 contract of invoke.
        super(0);
        this.activity = activity;
        this.handler = activityLifecycleDispatcher;
    }

    @Override
    public final Object invoke() {
        WaveLogger.logWarning("ActivityHandler#onActivityDestroyed: " + this.activity.getComponentName());
        Iterator it = ((Iterable) this.handler.listeners).iterator();
        while (it.hasNext()) {
            ((ActivityLifecycleListener) it.next()).onDestroyed(this.activity);
        }
        return Unit.INSTANCE;
    }
}
