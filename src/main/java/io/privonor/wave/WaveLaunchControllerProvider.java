package io.privonor.wave;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Supplier that returns the shared ServiceComponents from ServiceLocator. The single INSTANCE is
 * reused.
 */
public final class WaveLaunchControllerProvider extends Lambda implements Function0 {
    public static final WaveLaunchControllerProvider INSTANCE = new WaveLaunchControllerProvider();

    public WaveLaunchControllerProvider() {
        super(0);
    }

    @Override // kotlin2.jvm.functions.Function0
    public final Object invoke() {
        return (ServiceComponents) ServiceLocator.waveLaunchController.getValue();
    }
}
