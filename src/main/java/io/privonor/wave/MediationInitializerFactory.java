/*
 * Zero-argument supplier that assembles a MediationInitializer from the application plus five
 * services taken from ServiceLocator. Each invoke builds a new initializer. The services come from
 * lazy holders, so repeated calls receive the same service instances and only the initializer is
 * new.
 */
package io.privonor.wave;

import android.app.Application;

import io.privonor.wave.mediation.MediationInitializer;
import io.privonor.wave.mediation.MediationPrivacyPreferenceNotifier;
import io.privonor.wave.mediation.adapter.AdapterStateHolder;
import io.privonor.wave.mediation.adapter.config.AdapterConfigRepository;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MediationInitializerFactory extends Lambda implements Function0 {
    public static final MediationInitializerFactory INSTANCE = new MediationInitializerFactory();

    public MediationInitializerFactory() {
        super(0);
    }

    @Override // kotlin2.jvm.functions.Function0
    public final Object invoke() {
        // Each getValue initializes its lazy on first use, so this call resolves all five
        // dependencies in the order written. The application must already be available from
        // ServiceLocator.
        ServiceLocator privonorGlobals = ServiceLocator.instance;
        Application application = ServiceLocator.getApplication();
        // Each value is cast from its lazy holder; a holder that yields a different type causes a
        // ClassCastException here.
        AdapterConfigRepository adapterConfigRepository = (AdapterConfigRepository) ServiceLocator.adapterConfigRepository.getValue();
        AdapterStateHolder adapterStateHolder = (AdapterStateHolder) ServiceLocator.adapterStateHolder.getValue();
        PrivacySettings privacySettings = (PrivacySettings) ServiceLocator.privacySettings.getValue();
        MediationPrivacyPreferenceNotifier mediationPrivacyPreferenceNotifier = (MediationPrivacyPreferenceNotifier) ServiceLocator.mediationPrivacyPreferenceNotifier.getValue();
        // The source is taken as a PreferenceStore and passed last, matching the constructor's
        // parameter order.
        PreferenceStore adapterConfigSource = (PreferenceStore) ServiceLocator.adapterConfigSource.getValue();
        return new MediationInitializer(application, adapterConfigRepository, adapterStateHolder, privacySettings, mediationPrivacyPreferenceNotifier, adapterConfigSource);
    }
}
