// Stand-in for the Pangle banner ad interaction listener (Pangle ad SDK, served by no registry here).
package com.bytedance.sdk.openadsdk.api.banner;

public interface PAGBannerAdInteractionListener {
    void onAdShowed();

    void onAdClicked();

    void onAdDismissed();

}
