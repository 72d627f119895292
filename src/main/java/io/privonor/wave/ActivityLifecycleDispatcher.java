/*
 * Forwards Android activity lifecycle callbacks to tasks that run through
 * PrivonorExecutorsKt.cpuExecutor instead of inline. register attaches this dispatcher to the
 * Application at most once. After that, each lifecycle callback except save-instance-state builds
 * a task that carries the activity and this dispatcher, hands it to the executor and returns
 * without waiting. Listeners are collected separately through addListener into an
 * insertion-ordered set.
 */
package io.privonor.wave;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import io.privonor.wave.threading.PrivonorExecutorsKt;

import java.util.LinkedHashSet;

import kotlin.jvm.internal.Intrinsics;

public final class ActivityLifecycleDispatcher implements Application.ActivityLifecycleCallbacks {
    public final Application application;
    /**
     * The LinkedHashSet keeps listeners in the order they were first added and ignores a callback
     * that is already present by equals.
     */
    public final LinkedHashSet<ActivityLifecycleListener> listeners = new LinkedHashSet<>();
    public boolean registered;

    public ActivityLifecycleDispatcher(Application application) {
        super();
        Intrinsics.checkNotNullParameter(application, "application");
        this.application = application;
    }

    public final void register() {
        // The flag is set before registering, so a second call returns at once and the application
        // never receives this object twice.
        if (registered) {
            return;
        } else {
            registered = true;
        }
        application.registerActivityLifecycleCallbacks(this);
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // Each callback wraps the activity and this dispatcher in a task type of its own. Swapping
        // one task class for another changes which lifecycle event is reported.
        PrivonorExecutorsKt.cpuExecutor(new ActivityCreatedAction(activity, this));
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        PrivonorExecutorsKt.cpuExecutor(new ActivityDestroyedTask(activity, this));
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        PrivonorExecutorsKt.cpuExecutor(new ActivityPausedAction(activity, this));
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        PrivonorExecutorsKt.cpuExecutor(new ActivityResumedLambda(activity, this));
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // This callback only checks its arguments; saving instance state is not handed to any
        // task.
        Intrinsics.checkNotNullParameter(outState, "outState");
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        PrivonorExecutorsKt.cpuExecutor(new OnActivityStartedAction(activity, this));
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        PrivonorExecutorsKt.cpuExecutor(new ActivityStoppedAction(activity, this));
    }

    /**
     * Adding a listener does not call register, so lifecycle tasks are produced only after
     * register has been called.
     */
    public final void addListener(ActivityLifecycleListener callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        listeners.add(callback);
    }
}
