/*
 * Deferred resume notification. When invoked, it logs the activity's component name and calls
 * onResumed with that activity on each listener registered with the given
 * ActivityLifecycleDispatcher, in iteration order, then returns Unit.
 */
package io.privonor.wave;

import android.app.Activity;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ActivityResumedLambda extends Lambda implements Function0 {
    public final Activity activity;
    public final ActivityLifecycleDispatcher handler;

    public ActivityResumedLambda(Activity activity, ActivityLifecycleDispatcher activityLifecycleDispatcher) {
        super(0);
        this.activity = activity;
        this.handler = activityLifecycleDispatcher;
    }

    @Override
    public final Object invoke() {
        Lazy lazy = WaveLogger.lazyInstance;
        WaveLogger.logInfo("ActivityHandler#onActivityResumed: " + this.activity.getComponentName());
        Activity activity = this.activity;
        // The listeners collection is read when invoke runs, not at construction, so listeners
        // added in between are also notified.
        for (ActivityLifecycleListener activityLifecycleListener : (Iterable<ActivityLifecycleListener>) this.handler.listeners) {
            activityLifecycleListener.onResumed(activity);
        }
        return Unit.INSTANCE;
    }
}
