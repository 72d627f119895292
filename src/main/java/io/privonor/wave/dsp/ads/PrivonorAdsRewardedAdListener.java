package io.privonor.wave.dsp.ads;

import kotlin.Metadata;

@Metadata(d1 = {"\0\u0016\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\0\bf\u0018\u00002\u00020\u0001J\u0010\u0010\u0002\u001a\u00020\u00032\u0006\u0010\u0004\u001a\u00020\u0005H&\u00a8\u0006\u0006"}, d2 = {"Lio/privonor/wave/dsp/ads/PrivonorAdsRewardedAdListener;", "Lio/privonor/wave/dsp/ads/PrivonorAdsFullscreenAdListener;", "onUserRewarded", "", "reward", "Lio/privonor/wave/dsp/ads/PrivonorAdsReward;", "programmatic_productionRelease"}, k = 1, mv = {1, 9, 0}, xi = 48)
public interface PrivonorAdsRewardedAdListener extends PrivonorAdsFullscreenAdListener {
    void onUserRewarded(PrivonorAdsReward reward);
}
