package io.privonor.wave;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Stateless singleton factory for SdkStorage. Any lazy global that does not exist yet is created
 * by the first call.
 */
public final class EngineFactory extends Lambda implements Function0 {
    public static final EngineFactory INSTANCE = new EngineFactory();

    public EngineFactory() {
        super(0);
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        SdkStorage.Companion companion = SdkStorage.Companion;
        PrivonorGlobals privonorGlobals = PrivonorGlobals.INSTANCE;
        return new SdkStorage(PrivonorGlobals.getApplication(), (InstallerInfoProvider) PrivonorGlobals.installerInfoProvider.getValue(), (DeviceInfoCollector) PrivonorGlobals.deviceInfoCollector.getValue(), (UserRepository) PrivonorGlobals.userRepository.getValue(), (AppPreferences) PrivonorGlobals.appPreferences.getValue(), (ManifestDependencies) PrivonorGlobals.manifestDependencies.getValue());
    }
}
