package io.privonor.wave;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class InspectRequestSenderFactoryLambda extends Lambda implements Function0 {
    public static final InspectRequestSenderFactoryLambda INSTANCE = new InspectRequestSenderFactoryLambda();

    public InspectRequestSenderFactoryLambda() {
        super(0);
    }

    @Override
    public final Object invoke() {
        // Builds a new sender on every invoke. It reads the three ServiceLocator values at call
        // time, not when INSTANCE is created.
        return new InspectRequestSender(
                (AdModelFactory) ServiceLocator.adModelFactory.getValue(),
                (ApiService) ServiceLocator.apiService.getValue(),
                (MetadataHeaderProvider) ServiceLocator.headerProvider.getValue()
        );
    }
}
