/*
 * A shared, stateless factory function that builds a new AdEventRegistry on every invocation,
 * taking the application, config loader and both event dispatchers from ServiceLocator's lazy
 * holders.
 */
package io.privonor.wave;

import android.app.Application;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AdEventRegistryFactory extends Lambda implements Function0 {
    public static final AdEventRegistryFactory INSTANCE = new AdEventRegistryFactory();

    public AdEventRegistryFactory() {
        super(0);
    }

    @Override // kotlin2.jvm.functions.Function0
    public final Object invoke() {
        // Each getValue forces its Kotlin Lazy, so a service is created on first use; two
        // invocations give two registries holding the same four services.
        return new AdEventRegistry((Application) ServiceLocator.application.getValue(), (ApplicationConfigLoader) ServiceLocator.applicationConfigLoader.getValue(), (AdEventDispatcher2) ServiceLocator.adEventDispatcher2.getValue(), (AdEventDispatcher) ServiceLocator.adEventDispatcher.getValue());
    }
}
