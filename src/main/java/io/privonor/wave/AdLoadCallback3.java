/*
 * Reports the outcome of one ad load to a listener. On success it caches the response under a key
 * with the current time. On failure it only passes the exception on. In both cases the listener is
 * called through the UI executor, not on the calling thread.
 */
package io.privonor.wave;

import io.privonor.wave.dsp.ads.PrivonorAdsAdLoadListener;
import io.privonor.wave.threading.PrivonorExecutorsKt;

import kotlin.jvm.internal.Intrinsics;

public final class AdLoadCallback3 implements AdCallback {
    public final BiddingTokenManager adStore;
    public final String key;
    public final RequestAdResponse adInfo;
    public final PrivonorAdsAdLoadListener loadListener;

    public AdLoadCallback3(BiddingTokenManager biddingTokenManager, String key, RequestAdResponse requestAdResponse, PrivonorAdsAdLoadListener privonorAdsAdLoadListener) {
        this.adStore = biddingTokenManager;
        this.key = key;
        this.adInfo = requestAdResponse;
        this.loadListener = privonorAdsAdLoadListener;
    }

    /**
     * On failure nothing is cached. Only a notifier carrying the exception is posted.
     */
    @Override // io.privonor.wave.AdCallback
    public final void handle(ConfigException exception) {
        Intrinsics.checkNotNullParameter(exception, "exception");
        PrivonorExecutorsKt.uiExecutor(new AdLoadFailedNotifier(this.loadListener, exception));
    }

    @Override // io.privonor.wave.AdCallback
    public final void start() {
        // The entry is stored before the notifier is posted, so the ad is already in
        // adsByPlacement by the time the listener runs. An earlier entry under the same key is
        // replaced.
        this.adStore.adsByPlacement.put(this.key, new RetrievedAd(this.adInfo, System.currentTimeMillis()));
        PrivonorExecutorsKt.uiExecutor(new AdLoadedNotifier2(this.loadListener));
    }
}
