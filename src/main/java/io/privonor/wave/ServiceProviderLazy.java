/*
 * Zero-argument function whose shared instance returns the service locator's lazily held service
 * provider, creating it on the first call.
 */
package io.privonor.wave;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ServiceProviderLazy extends Lambda implements Function0 {
    public static final ServiceProviderLazy instance = new ServiceProviderLazy();

    public ServiceProviderLazy() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return ServiceLocator.serviceProvider.getValue();
    }
}
