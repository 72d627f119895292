package io.privonor.wave;

import android.app.Application;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Each call builds a new ConfigRepository. Its dependencies come from lazy globals, which are
 * created on first access.
 */
public final class AdDependenciesFactory extends Lambda implements Function0 {
    public static final AdDependenciesFactory INSTANCE = new AdDependenciesFactory();

    public AdDependenciesFactory() {
        super(0);
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Application application = PrivonorGlobals.getApplication();
        // The global application must already be set before this runs.
        return new ConfigRepository(application, (WireService) PrivonorGlobals.wireService.getValue(), (SharedPreferencesProvider) PrivonorGlobals.sharedPreferencesProvider.getValue(), (SentryReporter2) PrivonorGlobals.errorReport.getValue(), (SdkStorage) PrivonorGlobals.sdkStorage.getValue(), (AdapterConfigSource) PrivonorGlobals.adapterConfigSource.getValue(), (MetadataHeaderProvider) PrivonorGlobals.metadataHeaderProvider.getValue());
    }
}
