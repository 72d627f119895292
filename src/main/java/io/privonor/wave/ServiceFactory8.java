package io.privonor.wave;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Each call creates a new RewardedVideoAdapter from the service locator's ad manager and
 * fullscreen ad shower.
 */
public final class ServiceFactory8 extends Lambda<RewardedVideoAdapter> implements Function0<RewardedVideoAdapter> {
    public static final ServiceFactory8 INSTANCE = new ServiceFactory8();

    public ServiceFactory8() {
        super(0);
    }

    @Override // kotlin2.jvm.functions.Function0
    public final RewardedVideoAdapter invoke() {
        return new RewardedVideoAdapter((AdManager) ServiceLocator.adManager.getValue(), (FullscreenAdShower) ServiceLocator.fullscreenAdShower.getValue());
    }
}
