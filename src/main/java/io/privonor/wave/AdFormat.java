package io.privonor.wave;

import kotlin.jvm.internal.Intrinsics;

/**
 * The names the ad logger looks up by reflection in the AppLovin MAX SDK: its classes, the
 * methods of a MaxAd and its format, the broadcasts it sends, and the format labels.
 */
public enum AdFormat {
    BASE_CLASS_NAME("com.applovin.sdk.AppLovinSdk"),
    BROADCAST_MANAGER_CLASS_NAME("com.applovin.impl.sdk.AppLovinBroadcastManager"),
    REGISTER_RECEIVER_METHOD_NAME("registerReceiver"),
    INTENT_FILTER_CLASS_NAME("android.content.IntentFilter"),
    RECEIVER_CLASS_NAME("com.applovin.impl.sdk.AppLovinBroadcastManager$Receiver"),
    RECEIVER_ON_RECEIVE_METHOD_NAME("onReceive"),
    RECEIVER_DATA_AD_FIELD_NAME("ad"),
    DISPLAY_BROADCAST_FILTER("max_ad_displayed"),
    HIDE_BROADCAST_FILTER("max_ad_hidden"),
    HASHCODE_METHOD_NAME("hashCode"),
    MAX_AD_CLASS_NAME("com.applovin.mediation.MaxAd"),
    MAX_AD_REVENUE_METHOD_NAME("getRevenue"),
    MAX_AD_DSP_NAME_METHOD_NAME("getDspName"),
    MAX_AD_NETWORK_NAME_METHOD_NAME("getNetworkName"),
    MAX_AD_PLACEMENT_METHOD_NAME("getPlacement"),
    MAX_AD_NETWORK_PLACEMENT_METHOD_NAME("getNetworkPlacement"),
    MAX_AD_FORMAT_METHOD_NAME("getFormat"),
    MAX_AD_CREATIVE_ID_METHOD_NAME("getCreativeId"),
    MAX_AD_FORMAT_CLASS_NAME("com.applovin.mediation.MaxAdFormat"),
    MAX_AD_FORMAT_LABEL_METHOD_NAME("getLabel"),
    MAX_AD_FORMAT_REWARDED("REWARDED"),
    MAX_AD_FORMAT_INTER("INTER"),
    MAX_AD_FORMAT_REWARDED_INTER("REWARDED_INTER"),
    MAX_AD_FORMAT_APP_OPEN("APPOPEN");

    private final String value;

    AdFormat(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }
}
