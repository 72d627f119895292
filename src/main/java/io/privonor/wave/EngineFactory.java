/*
 * A singleton no-argument function that builds a new SdkStorage on each call. It supplies the
 * application object and five services from ServiceLocator, and reading each Lazy creates its
 * service only on first access.
 */
package io.privonor.wave;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class EngineFactory extends Lambda implements Function0 {
    public static final EngineFactory INSTANCE = new EngineFactory();

    public EngineFactory() {
        super(0);
    }

    @Override // kotlin2.jvm.functions.Function0
    public final Object invoke() {
        ServiceLocator privonorGlobals = ServiceLocator.INSTANCE;
        return new SdkStorage(ServiceLocator.getApplication(), (InstallerInfoProvider) ServiceLocator.installerInfoProvider.getValue(), (DeviceInfoCollector) ServiceLocator.deviceInfoCollector.getValue(), (UserRepository) ServiceLocator.userRepository.getValue(), (AppPreferences) ServiceLocator.appPreferences.getValue(), (ManifestDependencies) ServiceLocator.manifestDependencies.getValue());
    }
}
