/*
 * A no-argument function that returns owner.getInstalledAppCounts() each time it is invoked. It
 * caches nothing itself, so counting only once depends on how the caller holds it.
 */
package io.privonor.wave;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The user and system app counts, counted once.
 */
public final class AppCountsInitializer extends Lambda implements Function0 {
    public final DeviceInfoCollector owner;

    public AppCountsInitializer(DeviceInfoCollector deviceInfoCollector) {
        super(0);
        this.owner = deviceInfoCollector;
    }

    @Override
    public final Object invoke() {
        return this.owner.getInstalledAppCounts();
    }
}
