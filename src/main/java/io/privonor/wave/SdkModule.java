package io.privonor.wave;

import java.util.List;

import kotlin.collections.ArraysKt;

/**
 * The other ad SDKs whose impressions the ad logger reports, each with the adapter that hooks
 * into it. A module whose SDK is not on the class path is skipped at start.
 */
public enum SdkModule {
    IRONSOURCE(1, new IronSourceImpressionTracker()),
    APPLOVIN_MAX(2, new BroadcastRegistrar());

    public static final List<SdkModule> modules = ArraysKt.toList(values());

    public final AdNetworkAdapter adapter;
    /** The module's mediation id in the external events it reports. */
    public final int code;

    SdkModule(int code, AdNetworkAdapter adapter) {
        this.code = code;
        this.adapter = adapter;
    }
}
