/*
 * Stateless singleton function that returns the ConfigRepository held by the service locator's
 * lazy property, read on each call.
 */
package io.privonor.wave;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ServiceConfigLookup extends Lambda implements Function0 {

    public static final ServiceConfigLookup INSTANCE = new ServiceConfigLookup();

    public ServiceConfigLookup() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return (ConfigRepository) ServiceLocator.configRepository.getValue();
    }
}
