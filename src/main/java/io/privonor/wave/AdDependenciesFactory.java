/*
 * Builds a new ConfigRepository on each invoke from the application and six dependencies taken
 * from ServiceLocator's holders. INSTANCE is one shared no-argument function that callers can pass
 * wherever a Function0 provider is expected.
 */
package io.privonor.wave;

import android.app.Application;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AdDependenciesFactory extends Lambda implements Function0 {
    public static final AdDependenciesFactory INSTANCE = new AdDependenciesFactory();

    public AdDependenciesFactory() {
        super(0);
    }

    @Override // kotlin2.jvm.functions.Function0
    public final Object invoke() {
        Application application = ServiceLocator.getApplication();
        // Each cast assumes its holder yields that exact type; a holder of another type would
        // throw ClassCastException here.
        return new ConfigRepository(application, (WireService) ServiceLocator.wireService.getValue(), (AppPreferences) ServiceLocator.sharedPreferencesProvider.getValue(), (SentryReporter2) ServiceLocator.errorReport.getValue(), (SdkStorage) ServiceLocator.sdkStorage.getValue(), (PreferenceStore) ServiceLocator.adapterConfigSource.getValue(), (MetadataHeaderProvider) ServiceLocator.metadataHeaderProvider.getValue());
    }
}
