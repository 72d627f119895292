/*
 * Callback contract for six activity lifecycle events; each method receives the Activity that has
 * just reached that stage.
 */
package io.privonor.wave;

import android.app.Activity;

public interface ActivityLifecycleListener {
    void onCreated(Activity activity);

    void onDestroyed(Activity activity);

    void onPaused(Activity activity);

    void onResumed(Activity activity);

    void onStarted(Activity activity);

    void onStopped(Activity activity);
}
