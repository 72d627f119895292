// Stand-in for the Pangle rewarded ad request (Pangle ad SDK, served by no registry here): carries the ad string to load.
package com.bytedance.sdk.openadsdk.api.reward;

public class PAGRewardedRequest {
    public PAGRewardedRequest() {
    }

    String adString;

    public void setAdString(String adString) {
        this.adString = adString;
    }
}
