package io.privonor.wave.sdk;

/**
 * Listener for the show of a rewarded or interstitial ad. Callbacks arrive on the UI thread.
 */
public interface PrivonorAdShowListener {
    /**
     * Called when the ad is shown.
     */
    void onShow();

    /**
     * Called when the ad is closed.
     */
    void onClose();

    /**
     * Called when the ad could not be shown.
     *
     * @param exception The cause of the failure.
     */
    void onError(Exception exception);

    /**
     * Called when there is no loaded ad for the placement.
     */
    void onAdShowFailed();

    /**
     * Called when the loaded ad has expired before it was shown.
     */
    void onAdExpired();
}
