/*
 * Deferred call that, when invoked, asks the captured device info collector to count Play Store
 * installs and returns that result.
 */
package io.privonor.wave;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ProviderInvoker extends Lambda implements Function0 {
    public final DeviceInfoCollector provider;

    public ProviderInvoker(DeviceInfoCollector provider) {
        super(0);
        this.provider = provider;
    }

    @Override // kotlin2.jvm.functions.Function0
    public final Object invoke() {
        return this.provider.countPlayStoreInstalls();
    }
}
