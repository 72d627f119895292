/*
 * Singleton zero-argument factory that builds a BidTokenGenerator from five services held as Lazy
 * values in ServiceLocator. Each call creates a new generator.
 */
package io.privonor.wave;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ServicesFactory extends Lambda implements Function0 {
    public static final ServicesFactory INSTANCE = new ServicesFactory();

    public ServicesFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        // Each getValue() initializes its service on first access, so this call can construct
        // those services.
        return new BidTokenGenerator((SdkStorage) ServiceLocator.sdkStorage.getValue(), (WrapperPreferences) ServiceLocator.wrapperPreferences.getValue(), (ConsentManager) ServiceLocator.consentManager.getValue(), (NullableFlags) ServiceLocator.nullableFlags.getValue(), (SentryReporter2) ServiceLocator.sentryReporter.getValue());
    }
}
