package io.privonor.wave;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The number of apps installed from the Play Store, counted once.
 */
public final class PlayStoreCountInitializer extends Lambda implements Function0 {
    public final DeviceInfoCollector owner;

    public PlayStoreCountInitializer(DeviceInfoCollector deviceInfoCollector) {
        super(0);
        this.owner = deviceInfoCollector;
    }

    @Override
    public final Object invoke() {
        return Integer.valueOf(this.owner.countPlayStoreInstalls());
    }
}
