/*
 * Zero-argument factory that builds a new AdapterConfigRepository on every invoke. It gets a
 * PreferenceStore and AppPreferences from ServiceLocator's lazy holders, so both are resolved at
 * call time rather than at load.
 */
package io.privonor.wave;

import io.privonor.wave.mediation.adapter.config.AdapterConfigRepository;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AdapterConfigRepositoryFactory extends Lambda implements Function0 {
    public static final AdapterConfigRepositoryFactory INSTANCE = new AdapterConfigRepositoryFactory();

    public AdapterConfigRepositoryFactory() {
        super(0);
    }

    @Override // kotlin2.jvm.functions.Function0
    public final Object invoke() {
        return new AdapterConfigRepository((PreferenceStore) ServiceLocator.mediationMetricsTracker.getValue(), (AppPreferences) ServiceLocator.storagePreference.getValue());
    }
}
