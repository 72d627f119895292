package io.privonor.wave.sdk;

/**
 * Receives impression data for shown ads.
 */
public interface PrivonorImpressionDataListener {
    /**
     * Called with the impression data of an ad that has been shown.
     */
    void onImpression(PrivonorAdImpression impression);
}
