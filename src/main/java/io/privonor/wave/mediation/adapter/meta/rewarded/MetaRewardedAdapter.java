/*
 * Loads Meta rewarded videos, one RewardedVideoAd per call to loadAd, and routes each Meta
 * callback by id through a MetaAdHolder. A successful load stores the ad. The impression maps to
 * shown, a completed video to the user reward and the close to closed. Each of these reaches the
 * show listener that showAd stored for the id. Until showAd has run for an id, its events are
 * dropped; after release they are dropped again.
 */
package io.privonor.wave.mediation.adapter.meta.rewarded;

import android.app.Activity;
import android.content.Context;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.RewardedVideoAd;
import com.facebook.ads.RewardedVideoAdListener;

import io.privonor.wave.mediation.MediationAdLoadConfiguration;
import io.privonor.wave.mediation.MediationAdLoadListener;
import io.privonor.wave.mediation.MediationAdStateListener;
import io.privonor.wave.mediation.adapter.VideoRewardedAdapter;
import io.privonor.wave.mediation.adapter.meta.MetaAdHolder;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Rewarded videos through Meta Audience Network. Meta takes one listener per ad at load time, so
 * the show listener is kept per id (in MetaAdHolder) and the load listener's callbacks are forwarded to it.
 */
public final class MetaRewardedAdapter extends VideoRewardedAdapter {
    private final Context context;
    final MetaAdHolder<RewardedVideoAd, MediationAdStateListener.VideoRewarded> ads = new MetaAdHolder<>();

    public MetaRewardedAdapter(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    @Override
    public final boolean isAdAvailable(String id) {
        return this.ads.isAdAvailable(id);
    }

    @Override
    public final void loadAd(String id, MediationAdLoadConfiguration.VideoRewarded config, Activity activity,
            MediationAdLoadListener.Preloading listener) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(config, "config");
        Intrinsics.checkNotNullParameter(listener, "listener");
        // Falls back to the constructor's context when no activity is given.
        RewardedVideoAd rewardedVideoAd = new RewardedVideoAd(activity != null ? activity : this.context, config.getAdNetworkPlacementId());
        rewardedVideoAd.loadAd(rewardedVideoAd.buildLoadAdConfig().withAdListener(new RewardedVideoAdListener() {
            @Override
            public void onAdLoaded(Ad ad) {
                ads.loaded(id, rewardedVideoAd, listener);
            }

            @Override
            public void onError(Ad ad, AdError error) {
                // Before the ad is stored, an error fails the load; after that it is reported to
                // the show listener as a show failure.
                ads.failed(id, error, listener);
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // This adapter has no separate displayed callback, so the logged impression is
                // what marks the ad as shown.
                ads.shown(id);
            }

            @Override
            public void onAdClicked(Ad ad) {
                ads.clicked(id);
            }

            @Override
            public void onRewardedVideoCompleted() {
                // The reward goes straight through toShowListener, so it is lost if showAd was
                // never called for this id.
                ads.toShowListener(id, showListener -> {
                    showListener.onUserRewarded();
                    return Unit.INSTANCE;
                });
            }

            @Override
            public void onRewardedVideoClosed() {
                // closed does not release the ad; the id stays available until release is called.
                ads.closed(id);
            }
        }).withBid(config.getBidResponsePayload()).build());
    }

    @Override
    public final void showAd(String id, Activity activity, MediationAdStateListener.VideoRewarded listener) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(activity, "activity");
        // The show call is posted to the UI thread only after the ad is confirmed present and
        // loaded, and after the listener is stored.
        this.ads.show(id, listener, RewardedVideoAd::isAdLoaded, ad -> {
            ad.show();
            return Unit.INSTANCE;
        });
    }

    @Override
    public final void release(String id) {
        // Forgets the id and destroys the ad on the calling thread.
        this.ads.release(id, false);
    }
}
