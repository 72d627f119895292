package io.privonor.wave;

import java.util.List;

import kotlin.collections.ArraysKt;

/**
 * The other ad SDKs whose impressions the ad logger reports, each with the adapter that hooks
 * into it. A module whose SDK is not on the class path is skipped at start.
 */
public enum SdkModule {
    IRONSOURCE(new IronSourceImpressionTracker()),
    APPLOVIN_MAX(new BroadcastRegistrar());

    public static final List<SdkModule> modules = ArraysKt.toList(values());

    public final AdNetworkAdapter adapter;

    SdkModule(AdNetworkAdapter adapter) {
        this.adapter = adapter;
    }
}
