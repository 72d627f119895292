package io.privonor.wave;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Stateless supplier that returns the shared NetworkRequester held by ServiceLocator.
 */
public final class ServiceHolderProvider extends Lambda implements Function0 {
    public static final ServiceHolderProvider INSTANCE = new ServiceHolderProvider();

    public ServiceHolderProvider() {
        super(0);
    }

    @Override // kotlin2.jvm.functions.Function0
    public final Object invoke() {
        return (NetworkRequester) ServiceLocator.networkRequester.getValue();
    }
}
