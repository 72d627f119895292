package io.privonor.wave;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ServiceProviderFactory extends Lambda<UserRepository> implements Function0<UserRepository> {
    public static final ServiceProviderFactory instance = new ServiceProviderFactory();

    public ServiceProviderFactory() {
        super(0);
    }

    @Override
    public final UserRepository invoke() {
        // Each call creates a new UserRepository over the AppPreferences held in ServiceLocator.
        return new UserRepository((AppPreferences) ServiceLocator.appPreferences.getValue());
    }
}
