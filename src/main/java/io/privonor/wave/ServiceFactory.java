/*
 * Singleton function that builds a new AdParametersFactory on every call. It wires in the storage,
 * the device-info collector and the wrapper preferences, taken from the service locator's lazy
 * properties.
 */
package io.privonor.wave;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ServiceFactory extends Lambda implements Function0 {

    public static final ServiceFactory INSTANCE = new ServiceFactory();

    public ServiceFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new AdParametersFactory(
                (SdkStorage) ServiceLocator.sdkStorage.getValue(),
                (DeviceInfoCollector) ServiceLocator.deviceInfoCollector.getValue(),
                (WrapperPreferences) ServiceLocator.wrapperPreferences.getValue()
        );
    }
}
