package io.privonor.wave.dsp.ads;

/**
 * Listener for the outcome of a load from an ad token. Callbacks arrive on the UI thread.
 */
public interface PrivonorAdsAdLoadListener {
    void onAdLoaded();

    void onAdLoadFailed(PrivonorAdsAdLoadFailureException exception);
}
