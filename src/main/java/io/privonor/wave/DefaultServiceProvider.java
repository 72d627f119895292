/*
 * Shared no-argument factory; every call builds a new PrefCache around the AppPreferences obtained
 * from ServiceLocator.preferencesProvider.
 */
package io.privonor.wave;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DefaultServiceProvider extends Lambda implements Function0 {
    public static final DefaultServiceProvider INSTANCE = new DefaultServiceProvider();

    public DefaultServiceProvider() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new PrefCache((AppPreferences) ServiceLocator.preferencesProvider.getValue());
    }
}
