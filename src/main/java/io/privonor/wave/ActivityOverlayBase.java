/*
 * Binds an ActivityState to the given activity with a false flag and zero, the only settings it
 * ever uses.
 */
package io.privonor.wave;

import android.app.Activity;

import kotlin.jvm.internal.Intrinsics;

public final class ActivityOverlayBase extends ActivityState {
    public ActivityOverlayBase(Activity activity) {
        super(activity, false, 0);
        Intrinsics.checkNotNullParameter(activity, "activity");
    }
}
