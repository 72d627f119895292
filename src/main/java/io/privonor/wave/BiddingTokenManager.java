/*
 * Handles ad loading by bidding token. generateBiddingToken asks BidTokenGenerator for a token and
 * delivers it to the caller's listener on the UI thread. loadAd first checks adsByPlacement and
 * the AdManager's PrefCache, and reports an ad that is still cached for the placement as loaded
 * without making a request. Otherwise it sends a GetAdmRequest through the ServiceContext with
 * retries, and FullscreenBidResponseHandler, which is given this manager, the ad type and the
 * placement, handles the response. Listener callbacks on both the cache path and the token path
 * are posted through uiExecutor.
 */
package io.privonor.wave;

import io.privonor.wave.ad.AdType;
import io.privonor.wave.dsp.ads.PrivonorAdsAdLoadListener;
import io.privonor.wave.dsp.ads.BiddingTokenListener;
import io.privonor.wave.threading.PrivonorExecutorsKt;

import java.util.LinkedHashMap;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

import okio.ByteString;

public final class BiddingTokenManager {
    public final AdManager adLoader;
    public final FullscreenAdShower adPresenter;
    /**
     * Keyed by placementId with RetrievedAd values, which loadAd reads to skip repeat loads; no
     * code in this class writes to it.
     */
    public final LinkedHashMap adsByPlacement;
    public final BidTokenGenerator bidTokenGenerator;
    public final ServiceContext biddingAdRepository;
    public final AdEventDispatcher stateNotifier;

    public BiddingTokenManager(BidTokenGenerator bidTokenGenerator, ServiceContext biddingAdRepository, AdManager adLoader, FullscreenAdShower fullscreenAdShower, AdEventDispatcher adEventDispatcher) {
        Intrinsics.checkNotNullParameter(bidTokenGenerator, "bidTokenGenerator");
        Intrinsics.checkNotNullParameter(biddingAdRepository, "biddingAdRepository");
        Intrinsics.checkNotNullParameter(adLoader, "adLoader");
        Intrinsics.checkNotNullParameter(fullscreenAdShower, "adPresenter");
        Intrinsics.checkNotNullParameter(adEventDispatcher, "stateNotifier");
        this.bidTokenGenerator = bidTokenGenerator;
        this.biddingAdRepository = biddingAdRepository;
        this.adLoader = adLoader;
        this.adPresenter = fullscreenAdShower;
        this.stateNotifier = adEventDispatcher;
        this.adsByPlacement = new LinkedHashMap();
    }

    public final void generateBiddingToken(BiddingTokenListener biddingTokenListener) {
        Intrinsics.checkNotNullParameter(biddingTokenListener, "listener");
        // Delivery goes through onBiddingTokenGenerated, which null-checks the token before
        // posting it to the listener.
        this.bidTokenGenerator.generateBidToken(token -> onBiddingTokenGenerated(biddingTokenListener, token));
    }

    // Hands the generated token to the listener on the UI thread.
    public static final void onBiddingTokenGenerated(BiddingTokenListener listener, String token) {
        Intrinsics.checkNotNullParameter(listener, "$listener");
        Intrinsics.checkNotNullParameter(token, "it");
        PrivonorExecutorsKt.uiExecutor(new TokenReadyNotifier(listener, token));
    }

    public final void loadAd(String adToken, String placementId, AdType adType, PrivonorAdsAdLoadListener privonorAdsAdLoadListener) {
        Intrinsics.checkNotNullParameter(adToken, "adToken");
        Intrinsics.checkNotNullParameter(placementId, "placementId");
        Intrinsics.checkNotNullParameter(adType, "adType");
        Intrinsics.checkNotNullParameter(privonorAdsAdLoadListener, "listener");
        // The cache check keys on placementId only and never compares the adToken argument, so a
        // cached ad for the placement is reported loaded even when a different token is passed.
        RetrievedAd retrievedAd = (RetrievedAd) this.adsByPlacement.get(placementId);
        if (retrievedAd != null) {
            AdManager adManager = this.adLoader;
            String id = retrievedAd.response.requestId;
            adManager.getClass();
            Intrinsics.checkNotNullParameter(id, "id");
            PrefCache adsHolder = adManager.adsHolder;
            adsHolder.getClass();
            Intrinsics.checkNotNullParameter(id, "id");
            // A RetrievedAd whose requestId is no longer in the holder's cache falls through to a
            // new network request instead of reporting success.
            if (adsHolder.cache.containsKey(id)) {
                PrivonorExecutorsKt.uiExecutor(new AdLoadedNotifier(privonorAdsAdLoadListener));
                return;
            }
        }
        ServiceContext repository = this.biddingAdRepository;
        FullscreenBidResponseHandler onSuccess = new FullscreenBidResponseHandler(adType, this, privonorAdsAdLoadListener, placementId);
        AdLoadErrorDispatcher onFailure = new AdLoadErrorDispatcher(privonorAdsAdLoadListener);
        repository.getClass();
        Intrinsics.checkNotNullParameter(adToken, "token");
        Intrinsics.checkNotNullParameter(onSuccess, "onSuccess");
        Intrinsics.checkNotNullParameter(onFailure, "onFailure");
        Lazy logger = WaveLogger.logger;
        WaveLogger.logMessage("Requesting ad with bidding token: " + adToken);
        GetAdmRequest request = new GetAdmRequest(adToken, ByteString.EMPTY);
        GetAdmCall call = new GetAdmCall(repository);
        Intrinsics.checkNotNullParameter(request, "request");
        Intrinsics.checkNotNullParameter(call, "call");
        // Only errors NonOkGrpcFilter accepts are retried; the final failure passes through
        // AdRetrievalFailureHandler before reaching onFailure.
        NonOkGrpcFilter predicate = NonOkGrpcFilter.INSTANCE;
        Intrinsics.checkNotNullParameter(predicate, "predicate");
        // Up to 3 attempts, 1000 ms apart.
        new RetryingRequest(request, call, new RetryConfig(3, 1000L, predicate)).enqueue(onSuccess, new AdRetrievalFailureHandler(repository, onFailure));
    }
}
