/*
 * Rewarded fullscreen ad whose only added behavior is cleanup: when the ad finishes, its entry is
 * removed from the token manager's ad loader, keyed by the originating response's request id.
 */
package io.privonor.wave;

import io.privonor.wave.dsp.ads.PrivonorAdsRewardedAdListener;

public final class RewardedAdCallback extends RewardedFullscreenAd {

    public final RetrievedAd request;

    public final BiddingTokenManager rewardHandler;

    public RewardedAdCallback(RetrievedAd ad, PrivonorAdsRewardedAdListener listener, BiddingTokenManager rewardHandler, AdEventDispatcher eventPublisher) {
        super(ad, eventPublisher, listener);
        this.request = ad;
        this.rewardHandler = rewardHandler;
    }

    @Override
    public final void onFinished() {
        this.rewardHandler.adLoader.removeAd(this.request.response.requestId);
    }
}
