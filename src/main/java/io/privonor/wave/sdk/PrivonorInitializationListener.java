package io.privonor.wave.sdk;

/**
 * Listener for the end of the SDK initialization.
 */
public interface PrivonorInitializationListener {
    /**
     * Called when the initialization has completed.
     */
    void onInitializationCompleted();
}
