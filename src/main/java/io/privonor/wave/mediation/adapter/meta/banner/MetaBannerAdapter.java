package io.privonor.wave.mediation.adapter.meta.banner;

import android.app.Activity;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;

import io.privonor.wave.mediation.AdapterAdLoadFailureException;
import io.privonor.wave.mediation.MediationAdLoadConfiguration;
import io.privonor.wave.mediation.MediationAdLoadListener;
import io.privonor.wave.mediation.adapter.BannerAdapter;
import io.privonor.wave.sdk.banner.PrivonorBannerSize;
import io.privonor.wave.threading.PrivonorExecutorsKt;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Banners through Meta Audience Network: the loaded AdView is handed to the listener.
 */
public final class MetaBannerAdapter extends BannerAdapter {
    private final Map<String, AdView> adMap = new LinkedHashMap<>();

    private final AdSize toMetaAdSize(PrivonorBannerSize privonorBannerSize) {
        switch (privonorBannerSize) {
            case MOBILE_LEADERBOARD:
                return AdSize.BANNER_HEIGHT_50;
            case MREC:
                return AdSize.RECTANGLE_HEIGHT_250;
            case LEADERBOARD:
                return AdSize.BANNER_HEIGHT_90;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    @Override
    public final void loadAd(String id, MediationAdLoadConfiguration.Banner config, Activity activity, MediationAdLoadListener.Banner listener) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(config, "config");
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(listener, "listener");
        AdView adView = new AdView(activity, config.getAdNetworkPlacementId(), toMetaAdSize(config.getBannerSize()));
        adView.loadAd(adView.buildLoadAdConfig().withAdListener(new AdListener() {
            @Override
            public void onAdLoaded(Ad ad) {
                PrivonorExecutorsKt.cpuExecutor(() -> {
                    adMap.put(id, adView);
                    listener.onAdLoaded(adView);
                    return Unit.INSTANCE;
                });
            }

            @Override
            public void onError(Ad ad, AdError error) {
                PrivonorExecutorsKt.cpuExecutor(() -> {
                    String message = error.getErrorMessage();
                    listener.onAdLoadFailed(new AdapterAdLoadFailureException(message == null ? "" : message, null,
                            Integer.valueOf(error.getErrorCode()), 2, null));
                    return Unit.INSTANCE;
                });
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                PrivonorExecutorsKt.cpuExecutor(() -> {
                    listener.onAdShown();
                    return Unit.INSTANCE;
                });
            }

            @Override
            public void onAdClicked(Ad ad) {
                PrivonorExecutorsKt.cpuExecutor(() -> {
                    listener.onAdClicked();
                    return Unit.INSTANCE;
                });
            }
        }).withBid(config.getBidResponsePayload()).build());
    }

    @Override
    public final boolean isAdAvailable(String id) {
        Intrinsics.checkNotNullParameter(id, "id");
        return this.adMap.containsKey(id);
    }

    @Override
    public final void destroy(String id) {
        Intrinsics.checkNotNullParameter(id, "id");
        AdView remove = this.adMap.remove(id);
        if (remove != null) {
            PrivonorExecutorsKt.uiExecutor(() -> {
                remove.destroy();
                return Unit.INSTANCE;
            });
        }
    }
}
