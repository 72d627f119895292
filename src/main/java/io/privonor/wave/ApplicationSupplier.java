package io.privonor.wave;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Shared stateless supplier of the application.
 */
public final class ApplicationSupplier extends Lambda implements Function0 {
    public static final ApplicationSupplier INSTANCE = new ApplicationSupplier();

    public ApplicationSupplier() {
        super(0);
    }

    @Override // kotlin2.jvm.functions.Function0
    public final Object invoke() {
        ServiceLocator privonorGlobals = ServiceLocator.instance;
        // Read from ServiceLocator on each call, not captured when the instance is built.
        return ServiceLocator.getApplication();
    }
}
