// Stand-in for the Pangle banner ad request (Pangle ad SDK, served by no registry here): carries the ad string to load.
package com.bytedance.sdk.openadsdk.api.banner;

public class PAGBannerRequest {
    final PAGBannerSize size;

    public PAGBannerRequest(PAGBannerSize size) {
        this.size = size;
    }

    String adString;

    public void setAdString(String adString) {
        this.adString = adString;
    }
}
