package io.privonor.wave;

import android.app.Activity;

import kotlin.jvm.internal.Intrinsics;

public final class ActivityOverlay extends ActivityState {
    /**
     * A null activity is rejected right after the superclass is set up. The third argument is
     * always 0.
     */
    public ActivityOverlay(Activity activity, boolean flag) {
        super(activity, flag, 0);
        Intrinsics.checkNotNullParameter(activity, "activity");
    }
}
