/*
 * Wraps a load listener as a no-argument callback: each invoke calls the listener's onAdLoaded
 * once and returns Unit, so plain callback runners can fire it.
 */
package io.privonor.wave;

import io.privonor.wave.dsp.ads.PrivonorAdsAdLoadListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AdLoadedNotifier2 extends Lambda implements Function0 {
    public final PrivonorAdsAdLoadListener listener;

    public AdLoadedNotifier2(PrivonorAdsAdLoadListener privonorAdsAdLoadListener) {
        super(0);
        this.listener = privonorAdsAdLoadListener;
    }

    @Override // kotlin2.jvm.functions.Function0
    public final Object invoke() {
        this.listener.onAdLoaded();
        return Unit.INSTANCE;
    }
}
