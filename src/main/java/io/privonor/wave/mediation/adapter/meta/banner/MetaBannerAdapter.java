/*
 * Loads Meta banners as AdView objects and keeps each one under its id in a MetaAdHolder. loadAd
 * builds the view with a Meta size mapped from the banner size and attaches one AdListener plus
 * the bid payload. A successful load stores the view and then hands it to the load listener.
 * Errors, impressions and clicks also go to that same listener on the cpu executor. isAdAvailable
 * stays true from the store until destroy removes the id.
 */
package io.privonor.wave.mediation.adapter.meta.banner;

import android.app.Activity;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;

import io.privonor.wave.mediation.MediationAdLoadConfiguration;
import io.privonor.wave.mediation.MediationAdLoadListener;
import io.privonor.wave.mediation.MediationAdStateListener;
import io.privonor.wave.mediation.adapter.BannerAdapter;
import io.privonor.wave.mediation.adapter.meta.MetaAdHolder;
import io.privonor.wave.sdk.banner.PrivonorBannerSize;
import io.privonor.wave.threading.PrivonorExecutorsKt;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Banners through Meta Audience Network: the loaded AdView is handed to the listener.
 */
public final class MetaBannerAdapter extends BannerAdapter {
    private final MetaAdHolder<AdView, MediationAdStateListener> ads = new MetaAdHolder<>();

    /**
     * Maps MOBILE_LEADERBOARD to a 50-high banner, MREC to a 250-high rectangle and LEADERBOARD to
     * a 90-high banner; any other constant throws NoWhenBranchMatchedException.
     */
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
        // A new view is created for each call, with the activity as its context and the placement
        // id from the config.
        AdView adView = new AdView(activity, config.getAdNetworkPlacementId(), toMetaAdSize(config.getBannerSize()));
        adView.loadAd(adView.buildLoadAdConfig().withAdListener(new AdListener() {
            @Override
            public void onAdLoaded(Ad ad) {
                // ads.loaded stores the view before it runs this callback, so isAdAvailable
                // already answers true when the listener receives the view.
                ads.loaded(id, adView, () -> {
                    listener.onAdLoaded(adView);
                    return Unit.INSTANCE;
                });
            }

            @Override
            public void onError(Ad ad, AdError error) {
                // Every banner error goes to loadFailed, because show is never called for banners
                // and no show listener is ever stored for them.
                ads.loadFailed(error, listener);
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Banners have no show step, so the impression is reported to the load listener as
                // the ad being shown.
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
        return this.ads.isAdAvailable(id);
    }

    @Override
    public final void destroy(String id) {
        // The view is destroyed on the UI thread; an id with no stored ad only has its entries
        // removed.
        this.ads.release(id, true);
    }
}
