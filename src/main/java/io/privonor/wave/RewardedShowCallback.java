/*
 * A rewarded-ad presenter that passes the ad, notifier, reporter and listener to its base class.
 * It also keeps the ad and an AdHandler, so the close-cleanup hook releases that same ad through
 * the handler.
 */
package io.privonor.wave;

import io.privonor.wave.sdk.PrivonorRewardedAdShowListener;

public final class RewardedShowCallback extends RewardedAdPresenter {
    public final RetrievedAd ad;
    public final AdHandler handler;

    public RewardedShowCallback(RetrievedAd ad, PrivonorRewardedAdShowListener listener, AdHandler handler, AdEventDispatcher notifier, SentryReporter2 sentryReporter2) {
        super(ad, notifier, sentryReporter2, listener);
        this.ad = ad;
        this.handler = handler;
    }

    @Override // io.privonor.wave.AbstractInterstitialListener
    public final void onCloseCleanup() {
        this.handler.releaseAd(this.ad);
    }
}
