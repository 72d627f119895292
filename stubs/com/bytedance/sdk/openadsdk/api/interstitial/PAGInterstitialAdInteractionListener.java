// Stand-in for the Pangle interstitial ad interaction listener (Pangle ad SDK, served by no registry here).
package com.bytedance.sdk.openadsdk.api.interstitial;

public interface PAGInterstitialAdInteractionListener {
    void onAdShowed();

    void onAdClicked();

    void onAdDismissed();

}
