package io.privonor.wave;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Each invocation builds a new ServiceComponents from values read from PrivonorGlobals at call time.
 */
public final class InitializerFactory extends Lambda implements Function0 {
    public static final InitializerFactory instance = new InitializerFactory();

    @Override
    public final Object invoke() {
        return new ServiceComponents((LifecycleReporterHolder) PrivonorGlobals.lifecycleReporterHolder.getValue(), (ServiceDependencies) PrivonorGlobals.serviceDependencies.getValue(), (AdapterConfigSource) PrivonorGlobals.adapterConfigSource.getValue(), (AppPreferences) PrivonorGlobals.appPreferences.getValue(), (SentryReporter2) PrivonorGlobals.sentryReporter.getValue());
    }

    public InitializerFactory() {
        super(0);
    }
}
