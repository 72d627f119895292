/*
 * Helpers for opening a URL in another app and for hiding a view. openExternalUrl sends market
 * links only to the Play Store app and other links to any handler, and returns true only when an
 * activity was started.
 */
package io.privonor.wave;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

public abstract class UrlLauncherKt {

    public static boolean openExternalUrl(Activity activity, String url) {
        EmptyLaunchCallback onLaunch = EmptyLaunchCallback.INSTANCE;
        Intrinsics.checkNotNullParameter(activity, "<this>");
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(onLaunch, "onLaunch");
        // If parsing or starting throws, the exception is logged and, once the ServiceLocator is
        // initialized, reported as a warning; the method then returns this false value.
        boolean fallback = false;
        Boolean launched;
        try {
            Uri uri = Uri.parse(url);
            Intrinsics.checkNotNull(uri);
            boolean started;
            if (Intrinsics.areEqual(uri.getScheme(), "market")) {
                // Market links are only handed to the Play Store app
                Intent intent = new Intent("android.intent.action.VIEW", uri);
                intent.setPackage("com.android.vending");
                // resolveActivity checks for a handler before starting, so a market link with no
                // Play Store installed returns false without starting anything. onLaunch runs just
                // before startActivity.
                if (intent.resolveActivity(activity.getPackageManager()) != null) {
                    onLaunch.invoke();
                    activity.startActivity(intent);
                    started = true;
                } else {
                    started = false;
                }
            } else {
                Intent intent = new Intent("android.intent.action.VIEW", uri);
                if (intent.resolveActivity(activity.getPackageManager()) != null) {
                    onLaunch.invoke();
                    activity.startActivity(intent);
                    started = true;
                } else {
                    started = false;
                }
            }
            launched = started;
        } catch (Exception e) {
            WaveLogger.log("tryOptional WARNING", 4);
            if (ServiceLocator.isInitialized()) {
                ((SentryReporter2) ServiceLocator.errorReporter.getValue()).reportThrowable("TRY_OPTIONAL", e, LogLevel.WARNING, MapsKt.emptyMap());
            } else {
                WaveLogger.error("Please make sure you call PrivonorWave.initialize(applicationContext);");
            }
            launched = null;
        }
        return launched != null ? launched.booleanValue() : fallback;
    }

    /**
     * Uses INVISIBLE (4), so the view keeps its place in the layout.
     */
    public static final void hideView(View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        view.setVisibility(4);
    }

}
