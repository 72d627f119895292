/*
 * Singleton zero-argument factory that assembles ClickTrackingDependencies from five services held
 * as Lazy values in ServiceLocator. Each call builds a new holder, while the services come from
 * the locator's lazies.
 */
package io.privonor.wave;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class HandlerFactory extends Lambda implements Function0 {
    public static final HandlerFactory INSTANCE = new HandlerFactory();

    public HandlerFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        // Each getValue() initializes its service on first access, so this call can construct
        // those services.
        return new ClickTrackingDependencies((WaveService) ServiceLocator.waveService.getValue(), (AdEventDispatcher2) ServiceLocator.adEventDispatcher2.getValue(), (AdParametersFactory) ServiceLocator.adParametersFactory.getValue(), (SentryReporter2) ServiceLocator.sentryReporter.getValue(), (MetadataHeaderProvider) ServiceLocator.metadataHeaderProvider.getValue());
    }
}
