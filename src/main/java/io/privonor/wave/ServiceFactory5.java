/*
 * Singleton zero-argument function that builds a new ManagedInterstitialAdapter on each invoke. It
 * takes the AdManager and FullscreenAdShower from ServiceLocator's lazy values, so both are
 * resolved only when the factory is called.
 */
package io.privonor.wave;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Factory for creating instances of [ManagedInterstitialAdapter].
 */
public final class ServiceFactory5 extends Lambda implements Function0 {
    public static final ServiceFactory5 INSTANCE = new ServiceFactory5();

    @Override
    public final Object invoke() {
        AdManager adManager = (AdManager) ServiceLocator.adManager.getValue();
        FullscreenAdShower fullscreenAdShower = (FullscreenAdShower) ServiceLocator.fullscreenAdShower.getValue();
        return new ManagedInterstitialAdapter(adManager, fullscreenAdShower);
    }

    public ServiceFactory5() {
        super(0);
    }
}
