package io.privonor.wave;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SharedConfigProvider extends Lambda implements Function0 {
    public static final SharedConfigProvider instance = new SharedConfigProvider();

    public SharedConfigProvider() {
        super(0);
    }

    @Override
    public final Object invoke() {
        // Returns the lazily created WrapperPreferences held in ServiceLocator, so every call sees
        // the same instance.
        return (WrapperPreferences) ServiceLocator.wrapperPreferencesLazy.getValue();
    }
}
