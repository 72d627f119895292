/*
 * Deferred callback that, on each invoke, reports a display failure to the stored interstitial
 * listener using the single shared NotAvailableException instance, then returns Unit. It keeps no
 * other state.
 */
package io.privonor.wave;

import io.privonor.wave.dsp.ads.PrivonorAdsInterstitialAdListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class InterstitialFailureAction extends Lambda implements Function0 {
    public final PrivonorAdsInterstitialAdListener listener;

    @Override // kotlin2.jvm.functions.Function0
    public final Object invoke() {
        this.listener.onAdDisplayFailed(NotAvailableException.INSTANCE);
        return Unit.INSTANCE;
    }

    public InterstitialFailureAction(PrivonorAdsInterstitialAdListener privonorAdsInterstitialAdListener) {
        super(0);
        this.listener = privonorAdsInterstitialAdListener;
    }
}
