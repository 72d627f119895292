package io.privonor.wave;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Supplier that returns the shared AdEventDispatcher from ServiceLocator. The single stateless
 * INSTANCE is reused.
 */
public final class ServiceConfigProvider extends Lambda implements Function0 {
    public static final ServiceConfigProvider INSTANCE = new ServiceConfigProvider();

    public ServiceConfigProvider() {
        super(0);
    }

    @Override // kotlin2.jvm.functions.Function0
    public final Object invoke() {
        return (AdEventDispatcher) ServiceLocator.adEventDispatcher.getValue();
    }
}
