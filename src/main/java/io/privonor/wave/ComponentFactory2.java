/*
 * Each invoke resolves eight services from ServiceLocator and passes them positionally into the
 * BannerAdViewModel constructor. Every call returns a fresh view model, while the services come
 * from Lazy holders and so are the same instances each time.
 */
package io.privonor.wave;

import io.privonor.wave.mediation.adapter.AdapterStateHolder;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Stateless singleton factory that builds a BannerAdViewModel from the lazily created globals in
 * ServiceLocator.
 */
public final class ComponentFactory2 extends Lambda implements Function0 {
    public static final ComponentFactory2 INSTANCE = new ComponentFactory2();

    public ComponentFactory2() {
        super(0);
    }

    @Override // kotlin2.jvm.functions.Function0
    public final Object invoke() {
        // getValue creates a service the first time it is read, so the order of these reads is the
        // order in which any services not yet made get built. The constructor arguments below must
        // stay in the view model's parameter order.
        Lazy lazy = ServiceLocator.adRequestDependencies;
        AdRequestDependencies adRequestDependencies = (AdRequestDependencies) lazy.getValue();
        Lazy lazy2 = ServiceLocator.adapterStateHolder;
        AdapterStateHolder adapterStateHolder = (AdapterStateHolder) lazy2.getValue();
        Lazy lazy3 = ServiceLocator.sentryReporter;
        SentryReporter2 sentryReporter2 = (SentryReporter2) lazy3.getValue();
        Lazy lazy4 = ServiceLocator.linkedRegistry;
        LinkedRegistry linkedRegistry = (LinkedRegistry) lazy4.getValue();
        Lazy lazy5 = ServiceLocator.adEventDispatcher;
        AdEventDispatcher adEventDispatcher = (AdEventDispatcher) lazy5.getValue();
        Lazy lazy6 = ServiceLocator.appPreferences;
        AppPreferences appPreferences = (AppPreferences) lazy6.getValue();
        Lazy lazy7 = ServiceLocator.linkedMapHolder;
        return new BannerAdViewModel(adRequestDependencies, adapterStateHolder, sentryReporter2, linkedRegistry, adEventDispatcher, appPreferences, (LinkedMapHolder) lazy7.getValue(), (ActivityLifecycleDispatcher) ServiceLocator.activityLifecycleDispatcher.getValue());
    }
}
