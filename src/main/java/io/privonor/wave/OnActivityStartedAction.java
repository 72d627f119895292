/*
 * Deferred action that, when invoked, logs the started activity's component name as a warning and
 * then calls onStarted on each listener in the dispatcher's listeners collection, in its iteration
 * order. The collection is read at invoke time, so listeners added after construction are
 * included.
 */
package io.privonor.wave;

import android.app.Activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OnActivityStartedAction extends Lambda implements Function0 {
    public final Activity activity;
    public final ActivityLifecycleDispatcher handlers;

    @Override
    public final Object invoke() {
        WaveLogger.logWarning("ActivityHandler#onActivityStarted: " + activity.getComponentName());
        for (ActivityLifecycleListener listener : (Iterable<ActivityLifecycleListener>) handlers.listeners) {
            listener.onStarted(activity);
        }
        return Unit.INSTANCE;
    }

    public OnActivityStartedAction(Activity activity, ActivityLifecycleDispatcher handlers) {
        super(0);
        this.activity = activity;
        this.handlers = handlers;
    }
}
