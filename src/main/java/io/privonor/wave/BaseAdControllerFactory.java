/*
 * Supplies a fresh BaseAdControllerImpl each time it is invoked, wiring it from seven
 * ServiceLocator entries. The shared INSTANCE holds no state of its own, so one object serves
 * every caller.
 */
package io.privonor.wave;

import io.privonor.wave.mediation.adapter.AdapterStateHolder;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class BaseAdControllerFactory extends Lambda implements Function0 {
    public static final BaseAdControllerFactory INSTANCE = new BaseAdControllerFactory();

    public BaseAdControllerFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        // Each getValue call reads its ServiceLocator entry at invoke time, not when INSTANCE is
        // built.
        return new BaseAdControllerImpl((AdRequestDependencies) ServiceLocator.adRequestDependencies.getValue(), (SdkStorage) ServiceLocator.sdkStorage.getValue(), (AdapterStateHolder) ServiceLocator.adapterStateHolder.getValue(), (SentryReporter2) ServiceLocator.sentryReporter.getValue(), (ConsentManager) ServiceLocator.consentManager.getValue(), (AdEventDispatcher) ServiceLocator.adEventDispatcher.getValue(), (AppPreferences) ServiceLocator.appPreferences.getValue());
    }
}
