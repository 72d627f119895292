/*
 * Shared no-argument factory: each invoke builds a new AdModelFactory from the SdkStorage,
 * DeviceInfoCollector and WrapperPreferences held by ServiceLocator. ServiceLocator must be able
 * to supply all three when invoke runs.
 */
package io.privonor.wave;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ServiceFactory2 extends Lambda implements Function0 {
    public static final ServiceFactory2 INSTANCE = new ServiceFactory2();

    public ServiceFactory2() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new AdModelFactory((SdkStorage) ServiceLocator.sdkStorage.getValue(), (DeviceInfoCollector) ServiceLocator.deviceInfoCollector.getValue(), (WrapperPreferences) ServiceLocator.wrapperPreferences.getValue());
    }
}
