package io.privonor.wave.sdk;

/**
 * Listener for the outcome of a rewarded or interstitial ad load. Callbacks arrive on the UI thread.
 */
public interface PrivonorAdListener {
    /**
     * Called when the ad of the placement is loaded and can be shown.
     *
     * @param placementId The placement whose ad was loaded.
     */
    void onAdLoad(String placementId);

    /**
     * Called when the ad could not be loaded.
     *
     * @param exception The cause of the failure.
     */
    void onError(Exception exception);
}
