// Stand-in for the Pangle interstitial ad request (Pangle ad SDK, served by no registry here): carries the ad string to load.
package com.bytedance.sdk.openadsdk.api.interstitial;

public class PAGInterstitialRequest {
    public PAGInterstitialRequest() {
    }

    String adString;

    public void setAdString(String adString) {
        this.adString = adString;
    }
}
