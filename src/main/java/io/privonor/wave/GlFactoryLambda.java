/*
 * Builds a new LifecycleRegistrar on each invoke from the service locator's ad event dispatcher,
 * activity lifecycle dispatcher, inspect request sender and Sentry reporter, plus the
 * InspectDataProvider singleton; the static instance lets callers share one factory.
 */
package io.privonor.wave;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class GlFactoryLambda extends Lambda implements Function0 {
    public static final GlFactoryLambda instance = new GlFactoryLambda();

    public GlFactoryLambda() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new LifecycleRegistrar((AdEventDispatcher) ServiceLocator.adEventDispatcher.getValue(), (ActivityLifecycleDispatcher) ServiceLocator.activityLifecycleDispatcher.getValue(), InspectDataProvider.INSTANCE, (InspectRequestSender) ServiceLocator.inspectRequestSender.getValue(), (SentryReporter2) ServiceLocator.sentryReporter.getValue());
    }
}
