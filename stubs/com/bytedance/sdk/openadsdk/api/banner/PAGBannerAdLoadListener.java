// Stand-in for the Pangle banner ad load listener (Pangle ad SDK, served by no registry here).
package com.bytedance.sdk.openadsdk.api.banner;

public interface PAGBannerAdLoadListener {
    void onAdLoaded(PAGBannerAd ad);

    void onError(int code, String message);
}
