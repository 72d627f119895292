/*
 * Base for network adapters: each holds a base class name, checked non-null at construction, and
 * must implement initialize, while shouldHandle accepts every impression unless a subclass
 * overrides it.
 */
package io.privonor.wave;

import kotlin.jvm.internal.Intrinsics;

public abstract class AdNetworkAdapter {
    public final String adNetworkBaseClassName;

    public AdNetworkAdapter(String adNetworkBaseClassName) {
        Intrinsics.checkNotNullParameter(adNetworkBaseClassName, "adNetworkBaseClassName");
        this.adNetworkBaseClassName = adNetworkBaseClassName;
    }

    public abstract void initialize(RequestBinding requestBinding);

    public boolean shouldHandle(ImpressionData2 impressionData) {
        Intrinsics.checkNotNullParameter(impressionData, "impressionData");
        return true;
    }
}
