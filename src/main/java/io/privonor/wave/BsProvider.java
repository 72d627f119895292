/*
 * Supplies a new PrivacySettings built from the AppPreferences value read from ServiceLocator.
 * Each invoke creates a fresh instance.
 */
package io.privonor.wave;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class BsProvider extends Lambda implements Function0 {
    public static final BsProvider INSTANCE = new BsProvider();

    public BsProvider() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new PrivacySettings((AppPreferences) ServiceLocator.appPreferences.getValue());
    }
}
