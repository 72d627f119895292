/*
 * Deferred action that asks the BiddingTokenManager held in ServiceLocator to load a rewarded
 * video ad for a placement and its ad markup, with results going to the stored listener.
 */
package io.privonor.wave;

import io.privonor.wave.ad.AdType;
import io.privonor.wave.dsp.ads.PrivonorAdsAdLoadListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LoadRewardedVideoAction extends Lambda implements Function0 {
    public final String placementId;
    public final String adMarkup;
    public final PrivonorAdsAdLoadListener listener;

    public LoadRewardedVideoAction(String placementId, String adMarkup, PrivonorAdsAdLoadListener listener) {
        super(0);
        this.placementId = placementId;
        this.adMarkup = adMarkup;
        this.listener = listener;
    }

    @Override
    public final Object invoke() {
        ((BiddingTokenManager) ServiceLocator.biddingTokenManager.getValue()).loadAd(this.placementId, this.adMarkup, AdType.VIDEO_REWARDED, this.listener);
        return Unit.INSTANCE;
    }
}
