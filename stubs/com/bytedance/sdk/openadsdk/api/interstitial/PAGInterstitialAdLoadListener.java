// Stand-in for the Pangle interstitial ad load listener (Pangle ad SDK, served by no registry here).
package com.bytedance.sdk.openadsdk.api.interstitial;

public interface PAGInterstitialAdLoadListener {
    void onAdLoaded(PAGInterstitialAd ad);

    void onError(int code, String message);
}
