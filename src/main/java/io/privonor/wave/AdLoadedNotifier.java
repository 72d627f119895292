/*
 * Adapts an ad-load listener to a no-argument Kotlin function: each invoke calls the listener's
 * onAdLoaded and returns Unit, so it can be passed wherever a Function0 callback is taken.
 */
package io.privonor.wave;

import io.privonor.wave.dsp.ads.PrivonorAdsAdLoadListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AdLoadedNotifier extends Lambda implements Function0 {
    public final PrivonorAdsAdLoadListener listener;

    public AdLoadedNotifier(PrivonorAdsAdLoadListener privonorAdsAdLoadListener) {
        super(0);
        this.listener = privonorAdsAdLoadListener;
    }

    @Override
    public final Object invoke() {
        this.listener.onAdLoaded();
        return Unit.INSTANCE;
    }
}
