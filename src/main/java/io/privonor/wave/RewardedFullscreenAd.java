/*
 * Rewarded fullscreen ad callback: when the ad is ready it runs the dispatcher's listener list
 * with this ad, then queues a reward callback on the UI executor; getListener gives the base class
 * the rewarded listener.
 */
package io.privonor.wave;

import io.privonor.wave.dsp.ads.PrivonorAdsFullscreenAdListener;
import io.privonor.wave.dsp.ads.PrivonorAdsRewardedAdListener;
import io.privonor.wave.threading.PrivonorExecutorsKt;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;

public abstract class RewardedFullscreenAd extends AbstractFullscreenAdCallback implements ReadyListener {
    public final PrivonorAdsRewardedAdListener rewardedListener;

    public RewardedFullscreenAd(RetrievedAd retrievedAd, AdEventDispatcher adEventDispatcher, PrivonorAdsRewardedAdListener privonorAdsRewardedAdListener) {
        super(retrievedAd, adEventDispatcher, privonorAdsRewardedAdListener, 0);
        this.rewardedListener = privonorAdsRewardedAdListener;
    }

    @Override // io.privonor.wave.ReadyListener
    public final void onReady() {
        AdEventDispatcher adEventDispatcher = this.controller;
        RetrievedAd retrievedAd = this.retrievedAd;
        adEventDispatcher.getClass();
        WaveLogger.logTrace("Triggering reward");
        Iterator it = adEventDispatcher.failListeners.iterator();
        while (it.hasNext()) {
            ((Function1) it.next()).invoke(retrievedAd);
        }
        PrivonorExecutorsKt.uiExecutor(new UserRewardCallback(this));
    }

    @Override // io.privonor.wave.AbstractFullscreenAdCallback
    public final PrivonorAdsFullscreenAdListener getListener() {
        return this.rewardedListener;
    }
}
