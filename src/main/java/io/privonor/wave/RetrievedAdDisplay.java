/*
 * Bundles the activity, the retrieved ad and the view that displays it into one ActivityState,
 * passing the activity and the flag z to the parent together with a fixed 0.
 */
package io.privonor.wave;

import android.app.Activity;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class RetrievedAdDisplay extends ActivityState {
    public final RetrievedAd retrievedAd;
    public final View view;

    public RetrievedAdDisplay(Activity activity, RetrievedAd retrievedAd, View view, boolean z) {
        super(activity, z, 0);
        // All three references are required; a null throws before the fields are assigned.
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(retrievedAd, "retrievedAd");
        Intrinsics.checkNotNullParameter(view, "view");
        this.retrievedAd = retrievedAd;
        this.view = view;
    }
}
