/*
 * Singleton zero-argument function that returns the SdkConfig held by ConfigModule.sdkConfig, so
 * callers can defer that lookup until they invoke it.
 */
package io.privonor.wave;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * A lazy provider for the shared {@link SdkConfig}.
 */
public final class ConfigLazyProvider extends Lambda implements Function0 {
    public static final ConfigLazyProvider INSTANCE = new ConfigLazyProvider();

    @Override
    public final Object invoke() {
        return (SdkConfig) ConfigModule.sdkConfig.getValue();
    }

    public ConfigLazyProvider() {
        super(0);
    }
}
