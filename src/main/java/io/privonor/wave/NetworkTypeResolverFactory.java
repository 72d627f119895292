package io.privonor.wave;

import android.app.Application;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Shared stateless factory. Each invoke builds a new NetworkTypeResolver from the Application that
 * ServiceLocator holds at call time.
 */
public final class NetworkTypeResolverFactory extends Lambda implements Function0 {
    public static final NetworkTypeResolverFactory instance = new NetworkTypeResolverFactory();

    public NetworkTypeResolverFactory() {
        super(0);
    }

    @Override // kotlin2.jvm.functions.Function0
    public final Object invoke() {
        ServiceLocator privonorGlobals = ServiceLocator.instance;
        Application application = ServiceLocator.getApplication();
        return new NetworkTypeResolver(application);
    }
}
