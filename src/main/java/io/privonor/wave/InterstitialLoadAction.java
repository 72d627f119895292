/*
 * Captures a placement id, an ad id and a load listener, and when invoked asks the
 * BiddingTokenManager to load an interstitial ad with them, returning Unit.
 */
package io.privonor.wave;

import io.privonor.wave.ad.AdType;
import io.privonor.wave.dsp.ads.PrivonorAdsAdLoadListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class InterstitialLoadAction extends Lambda implements Function0 {
    public final String placementId;
    public final String adId;
    public final PrivonorAdsAdLoadListener loadListener;

    public InterstitialLoadAction(String placementId, String adId, PrivonorAdsAdLoadListener loadListener) {
        super(0);
        this.placementId = placementId;
        this.adId = adId;
        this.loadListener = loadListener;
    }

    /**
     * The manager is resolved from ServiceLocator only when the action runs, not when it is built.
     */
    @Override
    public final Object invoke() {
        ((BiddingTokenManager) ServiceLocator.biddingTokenManager.getValue()).loadAd(this.placementId, this.adId, AdType.INTERSTITIAL, this.loadListener);
        return Unit.INSTANCE;
    }
}
