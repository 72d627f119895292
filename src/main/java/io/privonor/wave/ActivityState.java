package io.privonor.wave;

import android.app.Activity;

import kotlin.jvm.internal.Intrinsics;

/**
 * The state of one banner placement, tied to the activity that shows it. fullscreen marks a
 * placement that is refreshing: its next ad is loaded while the current one stays on screen.
 */
public abstract class ActivityState {
    public final Activity activity;
    public final boolean fullscreen;

    // The trailing int is ignored.
    public ActivityState(Activity activity, boolean fullscreen, int mask) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.activity = activity;
        this.fullscreen = fullscreen;
    }
}
