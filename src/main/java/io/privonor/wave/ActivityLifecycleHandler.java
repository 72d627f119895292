/*
 * Forwards activity creation into a one-shot inspect step. When the registrar holds a pending
 * session, onCreated clears it, collects bytes for the new activity and posts an inspect event
 * built from the session's response. Failures while collecting are reported on the CPU executor,
 * either as a missing activity adapter or as a general crash, and neither failure stops the post.
 * The other lifecycle callbacks only reject a null activity.
 */
package io.privonor.wave;

import android.app.Activity;

import io.privonor.wave.exceptions.ActivityAdapterNotFoundException;
import io.privonor.wave.threading.PrivonorExecutorsKt;

import kotlin.jvm.internal.Intrinsics;

public final class ActivityLifecycleHandler implements ActivityLifecycleListener {
    public final LifecycleRegistrar owner;

    public ActivityLifecycleHandler(LifecycleRegistrar during) {
        this.owner = during;
    }

    @Override
    public final void onCreated(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        final LifecycleRegistrar registrar = this.owner;
        RetrievedAd retrievedAd = registrar.session;
        if (retrievedAd != null) {
            byte[] activityData = new byte[0];
            try {
                // Keeps the catch clause below legal; the callee may throw this exception without declaring it
                if (false) {
                    throw (ActivityAdapterNotFoundException) null;
                }
                // Clearing the session before the work makes it one-shot: a later onCreated finds
                // null and does nothing, even when this attempt throws.
                registrar.session = null;
                // getClass() serves only as a null check; a null provider throws here and lands in
                // the Throwable catch.
                registrar.inspectDataProvider.getClass();
                Intrinsics.checkNotNullParameter(activity, "activity");
                activityData = n.instance.a(activity);
            } catch (ActivityAdapterNotFoundException e) {
                PrivonorExecutorsKt.cpuExecutor(new ActivityAdapterErrorReporter(registrar, e, retrievedAd, activity));
            } catch (Throwable throwable) {
                PrivonorExecutorsKt.cpuExecutor(new NativeCrashReporter(registrar, throwable, retrievedAd));
            }
            // activityData keeps the empty array when either catch runs, so the event is still
            // posted with no bytes; only a null result from the call above skips the post.
            if (activityData != null) {
                registrar.eventPoster.sendInspect(retrievedAd.response, activityData, new InspectEventErrorHandler(registrar, retrievedAd));
            }
        }
    }

    @Override
    public final void onStarted(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public final void onResumed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public final void onPaused(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public final void onStopped(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public final void onDestroyed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }
}
