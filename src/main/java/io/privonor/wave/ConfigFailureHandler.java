/*
 * Handles a failed config request by settling the lifecycle's pending config as ready with a null
 * value. It then calls each waiting callback with null, clears the list and reports the exception
 * under CONFIG_REQUEST_FAILED.
 */
package io.privonor.wave;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ConfigFailureHandler extends Lambda implements Function1 {

    public final ConfigRepository repository;

    public ConfigFailureHandler(final ConfigRepository configRepository) {
        super(1);
        this.repository = configRepository;
    }

    @Override
    public final Object invoke(Object obj) {
        Exception e = (Exception) obj;
        Intrinsics.checkNotNullParameter(e, "exception");
        WaveLogger.debug("ConfigRepository#onFailure: exception", 4);

        ConfigRepository configRepository = this.repository;
        PendingValue pendingValue = configRepository.waveLifecycle.pendingConfig;
        // value and ready are set before the callbacks run, so any state a callback reads already
        // shows the settled null config.
        pendingValue.value = null;
        pendingValue.ready = true;
        for (Function1 function1 : (ArrayList<Function1>) pendingValue.items) {
            function1.invoke(null);
        }

        // Clearing after the loop drops the callbacks that have just been answered.
        pendingValue.items.clear();
        LogDefaults.log(configRepository.sentryReport, "CONFIG_REQUEST_FAILED", e, null, null, 8);
        return Unit.INSTANCE;
    }

}
