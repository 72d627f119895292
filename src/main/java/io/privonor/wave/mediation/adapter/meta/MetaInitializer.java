package io.privonor.wave.mediation.adapter.meta;

import android.content.Context;

import com.facebook.ads.AdSettings;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.BidderTokenProvider;

import io.privonor.wave.ad.AdType;
import io.privonor.wave.mediation.AdapterManifest;
import io.privonor.wave.mediation.adapter.AdapterBidInfoProvider;
import io.privonor.wave.mediation.adapter.AdapterPrivacyPreference;
import io.privonor.wave.mediation.adapter.BidInfo;
import io.privonor.wave.mediation.adapter.init.AdapterInitializationConfig;
import io.privonor.wave.mediation.adapter.init.AdapterInitializationException;
import io.privonor.wave.mediation.adapter.init.AdapterInitializationListener;
import io.privonor.wave.mediation.adapter.init.AdapterRegistry;
import io.privonor.wave.mediation.adapter.meta.banner.MetaBannerAdapter;
import io.privonor.wave.mediation.adapter.meta.interstitial.MetaInterstitialAdapter;
import io.privonor.wave.mediation.adapter.meta.rewarded.MetaRewardedAdapter;
import io.privonor.wave.threading.PrivonorExecutorsKt;

import kotlin.Metadata;
import kotlin.Unit;

@Metadata(d1 = {"\u0000,\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u0002\n\u0000\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0000\u0018\u00002\u00020\u0001B\u0005\u00a2\u0006\u0002\u0010\u0002J \u0010\u0003\u001a\u00020\u00042\u0006\u0010\u0005\u001a\u00020\u00062\u0006\u0010\u0007\u001a\u00020\b2\u0006\u0010\t\u001a\u00020\nH\u0016J\u0010\u0010\u000b\u001a\u00020\u00042\u0006\u0010\f\u001a\u00020\rH\u0002\u00a8\u0006\u000e"}, d2 = {"Lio/privonor/wave/mediation/adapter/meta/MetaInitializer;", "Lio/privonor/wave/mediation/adapter/init/AdapterInitializer;", "()V", "initialize", "", "context", "Landroid/content/Context;", "config", "Lio/privonor/wave/mediation/adapter/init/AdapterInitializationConfig;", "listener", "Lio/privonor/wave/mediation/adapter/init/AdapterInitializationListener;", "updatePrivacySettings", "privacyPreference", "Lio/privonor/wave/mediation/adapter/AdapterPrivacyPreference;", "meta_productionRelease"}, k = 1, mv = {1, 9, 0}, xi = 48)
public final class MetaInitializer extends io.privonor.wave.mediation.adapter.init.AdapterInitializer {
    
    public MetaInitializer() {
        super();
    }
    
    @java.lang.Override()
    public void initialize(android.content.Context context, io.privonor.wave.mediation.adapter.init.AdapterInitializationConfig config, io.privonor.wave.mediation.adapter.init.AdapterInitializationListener listener) {
        updatePrivacySettings(config.getPrivacyPreference());
        AudienceNetworkAds.buildInitSettings(context).withInitListener(result -> {
            // The SDK result is handled off the callback thread.
            PrivonorExecutorsKt.cpuExecutor(() -> {
                if (result.isSuccess()) {
                    AdapterBidInfoProvider bidInfoProvider = (type, bidInfoListener) ->
                            bidInfoListener.onAvailable(new BidInfo(BidderTokenProvider.getBidderToken(context)));
                    AdapterRegistry registry = new AdapterRegistry(AdapterManifest.META,
                            new UpdatePrivacyPreferenceListener(this), bidInfoProvider);
                    listener.onSuccess(registry.register(AdType.INTERSTITIAL, new MetaInterstitialAdapter(context))
                            .register(AdType.VIDEO_REWARDED, new MetaRewardedAdapter(context))
                            .register(AdType.BANNER, new MetaBannerAdapter()));
                    return Unit.INSTANCE;
                }
                String message = result.getMessage();
                listener.onFailure(new AdapterInitializationException(message, null, null, 6, null));
                return Unit.INSTANCE;
            });
        }).initialize();
    }
    
    final void updatePrivacySettings(io.privonor.wave.mediation.adapter.AdapterPrivacyPreference privacyPreference) {
        Boolean coppa = privacyPreference.getCoppa();
        if (coppa != null) {
            AdSettings.setMixedAudience(coppa);
        }
    }
}
