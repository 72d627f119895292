/*
 * Rewarded variant of AbstractInterstitialListener that reports its PrivonorRewardedAdShowListener
 * as the show listener. When mediation signals a reward, onUserRewarded logs it, calls each
 * function in the dispatcher's failListeners with the retrieved ad, and then queues a
 * RewardGrantAction on the UI executor.
 */
package io.privonor.wave;

import io.privonor.wave.mediation.MediationAdStateListener;
import io.privonor.wave.sdk.PrivonorAdShowListener;
import io.privonor.wave.sdk.PrivonorRewardedAdShowListener;
import io.privonor.wave.threading.PrivonorExecutorsKt;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class RewardedAdPresenter extends AbstractInterstitialListener implements MediationAdStateListener.VideoRewarded {
    public final PrivonorRewardedAdShowListener rewardedListener;

    public RewardedAdPresenter(RetrievedAd retrievedAd, AdEventDispatcher stateNotifier, SentryReporter2 errorReport, PrivonorRewardedAdShowListener rewardedListener) {
        // The rewarded listener is passed to the superclass and also kept here, so that
        // getShowListener can return it with its rewarded type.
        super(retrievedAd, stateNotifier, errorReport, rewardedListener, 0);
        Intrinsics.checkNotNullParameter(retrievedAd, "retrievedAd");
        Intrinsics.checkNotNullParameter(stateNotifier, "stateNotifier");
        Intrinsics.checkNotNullParameter(errorReport, "errorReport");
        this.rewardedListener = rewardedListener;
    }

    @Override // io.privonor.wave.AbstractInterstitialListener
    public final PrivonorAdShowListener getShowListener() {
        return this.rewardedListener;
    }

    @Override // io.privonor.wave.mediation.MediationAdStateListener.VideoRewarded
    public final void onUserRewarded() {
        AdEventDispatcher adEventDispatcher = this.eventHandler;
        RetrievedAd retrievedAd = this.ad;
        adEventDispatcher.getClass();
        Intrinsics.checkNotNullParameter(retrievedAd, "ad");
        WaveLogger.log("Triggering reward");
        // The callbacks run synchronously on the calling thread before the UI action is queued.
        // They must not add to or remove from the list while it is being iterated, or the
        // ArrayList iterator throws ConcurrentModificationException.
        Iterator iterator = ((ArrayList<Function1>) adEventDispatcher.failListeners).iterator();
        while (iterator.hasNext()) {
            ((Function1) iterator.next()).invoke(retrievedAd);
        }
        PrivonorExecutorsKt.uiExecutor(new RewardGrantAction(this));
    }
}
