package io.privonor.wave;

import io.privonor.wave.dsp.ads.PrivonorAdsInterstitialAdListener;

public final class InterstitialAdWrapper extends BaseInterstitialAd {
    public final RetrievedAd adData;
    public final BiddingTokenManager adController;

    public InterstitialAdWrapper(RetrievedAd retrievedAd, PrivonorAdsInterstitialAdListener interstitialAdListener, BiddingTokenManager biddingTokenManager, AdEventDispatcher eventDispatcher) {
        super(retrievedAd, eventDispatcher, interstitialAdListener);
        this.adData = retrievedAd;
        this.adController = biddingTokenManager;
    }

    @Override
    public final void onFinished() {
        // On close the shown ad leaves the controller's cache. This method makes no listener call
        // itself.
        this.adController.adLoader.removeAd(this.adData.response.requestId);
    }
}
