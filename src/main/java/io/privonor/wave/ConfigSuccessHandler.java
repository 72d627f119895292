/*
 * Success callback for a config fetch. It logs the config and stores the current time in
 * milliseconds as the time of the last config update. It then puts the config into the lifecycle's
 * pending slot and marks the slot ready. Callbacks queued on the slot run in queue order with the
 * new config, and the queue is then cleared so each waiter runs once.
 */
package io.privonor.wave;

import java.util.Iterator;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ConfigSuccessHandler extends Lambda implements Function1 {
    public final ConfigRepository repository;

    public ConfigSuccessHandler(ConfigRepository configRepository) {
        super(1);
        this.repository = configRepository;
    }

    @Override // kotlin2.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Config config = (Config) obj;
        Intrinsics.checkNotNullParameter(config, "config");
        Lazy lazy = WaveLogger.logger;
        WaveLogger.logDebug("ConfigRepository#onSuccess: config: " + config);
        this.repository.pref.put(Long.valueOf(System.currentTimeMillis()), "io.privonor_LAST_UPDATE_OF_CONFIG");
        PendingValue pendingValue = this.repository.waveLifecycle.pendingConfig;
        pendingValue.value = config;
        pendingValue.ready = true;
        Iterator it3 = pendingValue.items.iterator();
        while (it3.hasNext()) {
            ((Function1) it3.next()).invoke(config);
        }
        pendingValue.items.clear();
        return Unit.INSTANCE;
    }
}
