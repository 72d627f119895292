/*
 * Callback for a bid response when loading a fullscreen ad. It logs the response and compares its
 * resolved AdType with the requested one. On a mismatch it queues a load failure for the listener
 * on the UI executor. Otherwise it hands the response to the bidder's adLoader with an
 * AdLoadCallback3 that carries the bidder, placement id, response and listener.
 */
package io.privonor.wave;

import io.privonor.wave.ad.AdType;
import io.privonor.wave.dsp.ads.PrivonorAdsAdLoadListener;
import io.privonor.wave.threading.PrivonorExecutorsKt;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FullscreenBidResponseHandler extends Lambda implements Function1 {
    public final AdType adType;
    public final BiddingTokenManager bidder;
    public final String placementId;
    public final PrivonorAdsAdLoadListener listener;

    public FullscreenBidResponseHandler(AdType adType, BiddingTokenManager biddingTokenManager, PrivonorAdsAdLoadListener privonorAdsAdLoadListener, String str) {
        super(1);
        this.adType = adType;
        this.bidder = biddingTokenManager;
        this.listener = privonorAdsAdLoadListener;
        this.placementId = str;
    }

    @Override
    public final Object invoke(Object obj) {
        RequestAdResponse requestAdResponse = (RequestAdResponse) obj;
        Intrinsics.checkNotNullParameter(requestAdResponse, "response");
        Lazy lazy = WaveLogger.logger;
        WaveLogger.logDebug("BiddingService#loadFullscreenAd: " + requestAdResponse);
        // A response that resolves to any type other than the requested one, for example BANNER
        // when another type was asked for, is reported as a failure and never loaded.
        if (AdDataUtils.toAdType(requestAdResponse) != this.adType) {
            PrivonorExecutorsKt.uiExecutor(new AdLoadFailedLambda(this.listener));
        } else {
            BiddingTokenManager biddingTokenManager = this.bidder;
            AdManager adLoadCallbackController = biddingTokenManager.adLoader;
            // The response's requestId is passed with the response itself, and the callback
            // receives the original load listener.
            adLoadCallbackController.loadAd(requestAdResponse.requestId, requestAdResponse, new AdLoadCallback3(biddingTokenManager, this.placementId, requestAdResponse, this.listener));
        }
        return Unit.INSTANCE;
    }
}
