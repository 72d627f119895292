/*
 * Stateless, so the single INSTANCE can be reused. Each invoke reads the locator's lazy model
 * factory, proto service contract and metadata header provider, and creates any of them on first
 * use.
 */
package io.privonor.wave;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Builds a new ServiceDependencies on every call from three shared ServiceLocator values.
 */
public final class ServiceFactory4 extends Lambda implements Function0 {
    public static final ServiceFactory4 INSTANCE = new ServiceFactory4();

    public ServiceFactory4() {
        super(0);
    }

    @Override // kotlin2.jvm.functions.Function0
    public final Object invoke() {
        return new ServiceDependencies((AdModelFactory) ServiceLocator.adModelFactory.getValue(), (ProtoServiceContract) ServiceLocator.protoServiceContract.getValue(), (MetadataHeaderProvider) ServiceLocator.metadataHeaderProvider.getValue());
    }
}
