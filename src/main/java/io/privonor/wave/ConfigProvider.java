package io.privonor.wave;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ConfigProvider extends Lambda implements Function0 {
    public static final ConfigProvider INSTANCE = new ConfigProvider();

    public ConfigProvider() {
        super(0);
    }

    @Override // kotlin2.jvm.functions.Function0
    public final Object invoke() {
        // Returns the shared ConsentManager from ServiceLocator and creates nothing.
        return (ConsentManager) ServiceLocator.consentManager.getValue();
    }
}
