package io.privonor.wave;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * A shared instance with no state; each call returns ServiceLocator.sentryReporter's value.
 */
public final class OkProviderLambda extends Lambda implements Function0 {
    public static final OkProviderLambda INSTANCE = new OkProviderLambda();

    public OkProviderLambda() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return (SentryReporter) ServiceLocator.sentryRepository.getValue();
    }
}
