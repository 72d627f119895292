/*
 * Singleton zero-argument function that wraps the shared AppPreferences from ServiceLocator in a
 * new WrapperPreferences on each invoke; reading the lazy appPreferences creates it on the first
 * call.
 */
package io.privonor.wave;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class WrapperPreferencesFactory extends Lambda implements Function0 {
    public static final WrapperPreferencesFactory INSTANCE = new WrapperPreferencesFactory();

    public WrapperPreferencesFactory() {
        super(0);
    }

    @Override // kotlin2.jvm.functions.Function0
    public final Object invoke() {
        return new WrapperPreferences((AppPreferences) ServiceLocator.appPreferences.getValue());
    }
}
