/*
 * Abstract base for interstitial ads. It hands the retrieved ad, dispatcher and listener to the
 * fullscreen callback with a fixed trailing 0.
 */
package io.privonor.wave;

import io.privonor.wave.dsp.ads.PrivonorAdsInterstitialAdListener;

import kotlin.jvm.internal.Intrinsics;

public abstract class BaseInterstitialAd extends AbstractFullscreenAdCallback {
    public BaseInterstitialAd(RetrievedAd retrievedAd, AdEventDispatcher adEventDispatcher, PrivonorAdsInterstitialAdListener privonorAdsInterstitialAdListener) {
        super(retrievedAd, adEventDispatcher, privonorAdsInterstitialAdListener, 0);
        // These null checks run only after the superclass has already received the arguments,
        // because Java requires super() first.
        Intrinsics.checkNotNullParameter(retrievedAd, "retrievedAd");
        Intrinsics.checkNotNullParameter(adEventDispatcher, "stateNotifier");
        Intrinsics.checkNotNullParameter(privonorAdsInterstitialAdListener, "listener");
    }
}
