/*
 * A deferred action that, when invoked, logs the created activity's component name as a warning
 * and then calls onCreated on each listener held by the dispatcher, returning Unit.
 */
package io.privonor.wave;

import android.app.Activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ActivityCreatedAction extends Lambda implements Function0 {
    public final Activity $activity;
    public final ActivityLifecycleDispatcher this$0;

    public ActivityCreatedAction(Activity activity, ActivityLifecycleDispatcher activityLifecycleDispatcher) {
        super(0);
        this.$activity = activity;
        this.this$0 = activityLifecycleDispatcher;
    }

    @Override
    public final Object invoke() {
        WaveLogger.logWarning("ActivityHandler#onActivityCreated: " + this.$activity.getComponentName());
        // Listeners are notified in the collection's iteration order; if one throws, the ones
        // after it are not reached.
        for (ActivityLifecycleListener listener : (Iterable<ActivityLifecycleListener>) this.this$0.listeners) {
            listener.onCreated(this.$activity);
        }
        return Unit.INSTANCE;
    }
}
