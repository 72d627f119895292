/*
 * Shows a rewarded ad that was retrieved earlier for a placement. It removes the stored ad from
 * the bidding token manager's per-placement map and asks the ad presenter to show it, with a
 * RewardedAdCallback that reports to the listener. If no ad is stored, the listener gets a display
 * failure through the UI executor.
 */
package io.privonor.wave;

import android.app.Activity;

import io.privonor.wave.dsp.ads.PrivonorAdsRewardedAdListener;
import io.privonor.wave.threading.PrivonorExecutorsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ShowRewardedAdAction extends Lambda implements Function0 {
    public final Activity $activity;
    public final PrivonorAdsRewardedAdListener $listener;
    public final String $placementId;

    public ShowRewardedAdAction(Activity activity, String str, PrivonorAdsRewardedAdListener privonorAdsRewardedAdListener) {
        super(0);
        this.$activity = activity;
        this.$placementId = str;
        this.$listener = privonorAdsRewardedAdListener;
    }

    @Override // kotlin2.jvm.functions.Function0
    public final Object invoke() {
        BiddingTokenManager biddingTokenManager = (BiddingTokenManager) ServiceLocator.biddingTokenManager.getValue();
        Activity activity = this.$activity;
        String str = this.$placementId;
        PrivonorAdsRewardedAdListener privonorAdsRewardedAdListener = this.$listener;
        biddingTokenManager.getClass();
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(str, "placementId");
        Intrinsics.checkNotNullParameter(privonorAdsRewardedAdListener, "listener");
        // remove both fetches and consumes the ad, so a second show for the same placement without
        // a new load takes the failure path.
        RetrievedAd retrievedAd = (RetrievedAd) biddingTokenManager.adsByPlacement.remove(str);
        Unit unit = null;
        if (retrievedAd != null) {
            // The callback receives the ad, the listener, the manager and its state notifier, so
            // presenter events can reach all of them.
            biddingTokenManager.adPresenter.show(activity, retrievedAd.response.requestId, (ReadyListener) new RewardedAdCallback(retrievedAd, privonorAdsRewardedAdListener, biddingTokenManager, biddingTokenManager.stateNotifier));
            unit = Unit.INSTANCE;
        }
        if (unit == null) {
            // The failure is posted to the UI executor instead of being called inline, so the
            // listener runs there whatever thread ran this action.
            PrivonorExecutorsKt.uiExecutor(new AdDisplayFailedAction(privonorAdsRewardedAdListener));
        }
        return Unit.INSTANCE;
    }
}
