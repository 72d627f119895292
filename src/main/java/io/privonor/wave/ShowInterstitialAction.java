/*
 * Deferred action that shows an interstitial already loaded for a placement. It gets the
 * BiddingTokenManager from ServiceLocator and removes that manager's cached RetrievedAd for
 * placementId. If an ad was cached, it passes the activity, the request id of the ad's response
 * and an InterstitialAdWrapper to the manager's FullscreenAdShower. Otherwise it posts an
 * InterstitialFailureAction for the listener through the UI executor.
 */
package io.privonor.wave;

import android.app.Activity;

import io.privonor.wave.dsp.ads.PrivonorAdsInterstitialAdListener;
import io.privonor.wave.threading.PrivonorExecutorsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ShowInterstitialAction extends Lambda implements Function0 {
    public final Activity activity;
    public final String placementId;
    public final PrivonorAdsInterstitialAdListener listener;

    public ShowInterstitialAction(Activity activity, String placementId, PrivonorAdsInterstitialAdListener adListener) {
        super(0);
        this.activity = activity;
        this.placementId = placementId;
        this.listener = adListener;
    }

    @Override
    public final Unit invoke() {
        BiddingTokenManager manager = (BiddingTokenManager) ServiceLocator.biddingTokenManager.getValue();
        manager.getClass();
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(placementId, "placementId");
        Intrinsics.checkNotNullParameter(listener, "listener");
        // a loaded ad is shown only once, so it is taken out of the cache
        RetrievedAd cachedAd = (RetrievedAd) manager.adsByPlacement.remove(placementId);
        // The entry is removed before the null check. A second call for the same placement
        // therefore takes the failure path until another ad is stored under it.
        if (cachedAd != null) {
            FullscreenAdShower presenter = manager.adPresenter;
            String adId = cachedAd.response.requestId;
            AdEventDispatcher tracker = manager.stateNotifier;
            presenter.show(activity, adId, new InterstitialAdWrapper(cachedAd, listener, manager, tracker));
        } else {
            // The failure is reported through uiExecutor rather than called directly, so the
            // listener is not invoked on the calling thread's stack.
            PrivonorExecutorsKt.uiExecutor(new InterstitialFailureAction(listener));
        }
        return Unit.INSTANCE;
    }
}
