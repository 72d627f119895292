package io.privonor.wave;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Factory that creates an EventTracker from the dependencies held by ServiceLocator.
 */
public final class ComponentFactory extends Lambda implements Function0 {

    /**
     * Shared instance; the factory holds no state.
     */
    public static final ComponentFactory instance = new ComponentFactory();

    public ComponentFactory() {
        super(0);
    }

    /**
     * Creates an EventTracker with its dependencies.
     *
     * @return A new instance of EventTracker
     */
    @Override
    public final Object invoke() {
        // Builds a new EventTracker per call, resolving each ServiceLocator lazy here; arguments are
        // positional, so their order must match the constructor.
        return new EventTracker(
                (ExternalEventService) ServiceLocator.externalEventService.getValue(),
                (NetworkRequester) ServiceLocator.networkRequester.getValue(),
                (AdModelFactory) ServiceLocator.adModelFactory.getValue(),
                (AdEventDispatcher) ServiceLocator.adEventDispatcher.getValue(),
                (DeviceInfoCollector) ServiceLocator.deviceInfoCollector.getValue(),
                (MetadataHeaderProvider) ServiceLocator.metadataHeaderProvider.getValue()
        );
    }
}
