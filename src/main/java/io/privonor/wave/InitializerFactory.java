/*
 * Supplies a new ServiceComponents on each call, wired to whatever the five ServiceLocator entries
 * hold at that moment.
 */
package io.privonor.wave;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Each invocation builds a new ServiceComponents from values read from ServiceLocator at call time.
 */
public final class InitializerFactory extends Lambda implements Function0 {
    public static final InitializerFactory instance = new InitializerFactory();

    @Override
    public final Object invoke() {
        // The arguments follow the ServiceComponents constructor order. The adapterConfigSource
        // entry fills the PreferenceStore slot, and sentryReporter fills the SentryReporter2 slot.
        return new ServiceComponents((LifecycleReporterHolder) ServiceLocator.lifecycleReporterHolder.getValue(), (ServiceDependencies) ServiceLocator.serviceDependencies.getValue(), (PreferenceStore) ServiceLocator.adapterConfigSource.getValue(), (AppPreferences) ServiceLocator.appPreferences.getValue(), (SentryReporter2) ServiceLocator.sentryReporter.getValue());
    }

    public InitializerFactory() {
        super(0);
    }
}
