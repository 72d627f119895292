package io.privonor.wave.dsp.ads;

import kotlin.Metadata;

@Metadata(d1 = {"\0\"\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0010\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\bv\u0018\u00002\u00020\u0001J\b\u0010\u0002\u001a\u00020\u0003H&J\b\u0010\u0004\u001a\u00020\u0003H&J\u0010\u0010\u0005\u001a\u00020\u00032\u0006\u0010\u0006\u001a\u00020\u0007H&J\b\u0010\b\u001a\u00020\u0003H&\u0082\u0001\u0002\t\n\u00a8\u0006\u000b"}, d2 = {"Lio/privonor/wave/dsp/ads/PrivonorAdsFullscreenAdListener;", "", "onAdClicked", "", "onAdClosed", "onAdDisplayFailed", "exception", "Lio/privonor/wave/dsp/ads/PrivonorAdsAdDisplayFailureException;", "onAdDisplayed", "Lio/privonor/wave/dsp/ads/PrivonorAdsInterstitialAdListener;", "Lio/privonor/wave/dsp/ads/PrivonorAdsRewardedAdListener;", "programmatic_productionRelease"}, k = 1, mv = {1, 9, 0}, xi = 48)
public interface PrivonorAdsFullscreenAdListener {
    void onAdClicked();

    void onAdClosed();

    void onAdDisplayFailed(PrivonorAdsAdDisplayFailureException exception);

    void onAdDisplayed();
}
