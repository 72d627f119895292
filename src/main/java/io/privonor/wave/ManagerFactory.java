/*
 * Builds a fresh DspAdStateRegistry on each invoke, wiring it with the event dispatcher, Sentry
 * reporter, config loader and activity lifecycle dispatcher taken from ServiceLocator. The single
 * INSTANCE holds no state, so it can be shared.
 */
package io.privonor.wave;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ManagerFactory extends Lambda<DspAdStateRegistry> implements Function0<DspAdStateRegistry> {
    public static final ManagerFactory INSTANCE = new ManagerFactory();

    public ManagerFactory() {
        super(0);
    }

    @Override // kotlin2.jvm.functions.Function0
    public final DspAdStateRegistry invoke() {
        return new DspAdStateRegistry((AdEventDispatcher2) ServiceLocator.adEventDispatcher2.getValue(), (SentryReporter2) ServiceLocator.sentryReporter.getValue(), (ApplicationConfigLoader) ServiceLocator.applicationConfigLoader.getValue(), (ActivityLifecycleDispatcher) ServiceLocator.activityLifecycleDispatcher.getValue());
    }
}
