/*
 * Immutable ActivityState carrying an error tag, the exception and a RequestAdResponse callback,
 * while the superclass receives the activity, the fullscreen flag and a fixed zero.
 */
package io.privonor.wave;

import android.app.Activity;

public final class ActivityErrorState extends ActivityState {
    public final String errorTag;
    public final Exception exception;
    public final RequestAdResponse callback;

    public ActivityErrorState(Activity activity, String errorTag, Exception exception, boolean fullscreen, RequestAdResponse callback) {
        super(activity, fullscreen, 0);
        this.errorTag = errorTag;
        this.exception = exception;
        this.callback = callback;
    }
}
