package io.privonor.wave;

import android.app.Activity;

import kotlin.jvm.internal.Intrinsics;

public final class ActivityOverlay extends ActivityState {
    /**
     * A null activity is rejected before it reaches the superclass. The third argument is always
     * 0.
     */
    public ActivityOverlay(Activity activity, boolean flag) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        super(activity, flag, 0);
    }
}
