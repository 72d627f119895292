package io.privonor.wave.dsp.ads;

import kotlin.Metadata;

@Metadata(d1 = {"\0\n\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\bf\u0018\u00002\u00020\u0001\u00a8\u0006\u0002"}, d2 = {"Lio/privonor/wave/dsp/ads/PrivonorAdsInterstitialAdListener;", "Lio/privonor/wave/dsp/ads/PrivonorAdsFullscreenAdListener;", "programmatic_productionRelease"}, k = 1, mv = {1, 9, 0}, xi = 48)
public interface PrivonorAdsInterstitialAdListener extends PrivonorAdsFullscreenAdListener {
}
