/*
 * Lifecycle listener that adds one onReady callback with no arguments.
 */
package io.privonor.wave;

public interface ReadyListener extends AdLifecycleListener {
    void onReady();
}
