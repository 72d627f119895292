/*
 * Wraps a banner listener as a no-argument Kotlin function, so code that runs a Function0 can fire
 * the loaded callback; each invoke calls onBannerAdLoaded once.
 */
package io.privonor.wave;

import io.privonor.wave.sdk.banner.PrivonorBannerAdListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class BannerAdLoadedNotifier extends Lambda<Unit> implements Function0<Unit> {
    public final PrivonorBannerAdListener listener;

    public BannerAdLoadedNotifier(PrivonorBannerAdListener privonorBannerAdListener) {
        super(0);
        this.listener = privonorBannerAdListener;
    }

    @Override // kotlin2.jvm.functions.Function0
    public final Unit invoke() {
        this.listener.onBannerAdLoaded();
        return Unit.INSTANCE;
    }
}
