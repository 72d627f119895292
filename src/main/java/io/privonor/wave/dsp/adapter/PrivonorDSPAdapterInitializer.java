package io.privonor.wave.dsp.adapter;

import android.content.Context;

import io.privonor.wave.ad.AdType;
import io.privonor.wave.ServiceLocator;
import io.privonor.wave.mediation.AdapterManifest;
import io.privonor.wave.mediation.adapter.AdapterBidInfoListener;
import io.privonor.wave.mediation.adapter.BannerAdapter;
import io.privonor.wave.mediation.adapter.BidInfo;
import io.privonor.wave.mediation.adapter.InterstitialAdapter;
import io.privonor.wave.mediation.adapter.VideoRewardedAdapter;
import io.privonor.wave.mediation.adapter.init.AdapterInitializationConfig;
import io.privonor.wave.mediation.adapter.init.AdapterInitializationListener;
import io.privonor.wave.mediation.adapter.init.AdapterInitializer;
import io.privonor.wave.mediation.adapter.init.AdapterRegistry;
import io.privonor.wave.SdkEventRegistrar;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata(d1 = {"\0$\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\u0018\u00002\u00020\u0001B\u0005\u00a2\u0006\u0002\u0010\u0002J \u0010\u0003\u001a\u00020\u00042\u0006\u0010\u0005\u001a\u00020\u00062\u0006\u0010\u0007\u001a\u00020\b2\u0006\u0010\t\u001a\u00020\nH\u0016\u00a8\u0006\u000b"}, d2 = {"Lio/privonor/wave/dsp/adapter/PrivonorDSPAdapterInitializer;", "Lio/privonor/wave/mediation/adapter/init/AdapterInitializer;", "()V", "initialize", "", "context", "Landroid/content/Context;", "config", "Lio/privonor/wave/mediation/adapter/init/AdapterInitializationConfig;", "listener", "Lio/privonor/wave/mediation/adapter/init/AdapterInitializationListener;", "programmatic_productionRelease"}, k = 1, mv = {1, 9, 0}, xi = 48)
public final class PrivonorDSPAdapterInitializer extends AdapterInitializer {
    @Override // io.privonor.wave.mediation.adapter.init.AdapterInitializer
    public void initialize(Context context, AdapterInitializationConfig adapterInitializationConfig, AdapterInitializationListener adapterInitializationListener) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(adapterInitializationConfig, "config");
        Intrinsics.checkNotNullParameter(adapterInitializationListener, "listener");
        ((SdkEventRegistrar) ServiceLocator.sdkEventRegistrar.getValue()).register();
        adapterInitializationListener.onSuccess(new AdapterRegistry(AdapterManifest.PRIVONOR, null, PrivonorDSPAdapterInitializer::reportEmptyBidInfo, 2, null).register(AdType.BANNER, (BannerAdapter) ServiceLocator.bannerAdapter.getValue()).register(AdType.VIDEO_REWARDED, (VideoRewardedAdapter) ServiceLocator.rewardedAdapter.getValue()).register(AdType.INTERSTITIAL, (InterstitialAdapter) ServiceLocator.interstitialAdapter.getValue()));
    }

    public static final void reportEmptyBidInfo(AdType adType, AdapterBidInfoListener adapterBidInfoListener) {
        Intrinsics.checkNotNullParameter(adType, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(adapterBidInfoListener, "bidInfoListener");
        adapterBidInfoListener.onAvailable(new BidInfo(null));
    }
}
