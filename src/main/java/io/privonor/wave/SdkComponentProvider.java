/*
 * Shared factory that builds a new FullscreenAdShower on each call. It reads the preference cache
 * and the ad state notifier from ServiceLocator at call time, not when the factory is constructed.
 */
package io.privonor.wave;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SdkComponentProvider extends Lambda implements Function0 {
    public static final SdkComponentProvider INSTANCE = new SdkComponentProvider();

    public SdkComponentProvider() {
        super(0);
    }

    @Override
    public Object invoke() {
        return new FullscreenAdShower((PrefCache) ServiceLocator.prefCache.getValue(), (AdEventDispatcher2) ServiceLocator.adStateNotifier.getValue());
    }
}
