/*
 * Stateless singleton callback that returns the LifecycleRegistrar held in the service locator's
 * lazy value, creating it on first access.
 */
package io.privonor.wave;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MlModelProvider extends Lambda implements Function0 {
    public static final MlModelProvider INSTANCE = new MlModelProvider();

    public MlModelProvider() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return (LifecycleRegistrar) ServiceLocator.lifecycleRegistrar.getValue();
    }
}
