/*
 * Zero-argument function that, on each call, asks its DeviceInfoCollector for the installed app
 * counts and returns the result.
 */
package io.privonor.wave;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ProviderGetter extends Lambda implements Function0 {
    public final DeviceInfoCollector collector;

    public ProviderGetter(DeviceInfoCollector deviceInfoCollector) {
        super(0);
        this.collector = deviceInfoCollector;
    }

    @Override
    public Object invoke() {
        return this.collector.getInstalledAppCounts();
    }
}
