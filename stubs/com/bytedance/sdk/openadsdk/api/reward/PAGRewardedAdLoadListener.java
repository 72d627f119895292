// Stand-in for the Pangle rewarded ad load listener (Pangle ad SDK, served by no registry here).
package com.bytedance.sdk.openadsdk.api.reward;

public interface PAGRewardedAdLoadListener {
    void onAdLoaded(PAGRewardedAd ad);

    void onError(int code, String message);
}
