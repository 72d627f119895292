package io.privonor.wave.mediation.adapter.meta.rewarded;

import android.app.Activity;
import android.content.Context;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.RewardedVideoAd;
import com.facebook.ads.RewardedVideoAdListener;

import io.privonor.wave.mediation.AdapterAdLoadFailureException;
import io.privonor.wave.mediation.AdapterAdShowFailureException;
import io.privonor.wave.mediation.MediationAdLoadConfiguration;
import io.privonor.wave.mediation.MediationAdLoadListener;
import io.privonor.wave.mediation.MediationAdStateListener;
import io.privonor.wave.mediation.adapter.VideoRewardedAdapter;
import io.privonor.wave.threading.PrivonorExecutorsKt;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Rewarded videos through Meta Audience Network. Meta takes one listener per ad at load time, so
 * the show listener is kept per id and the load listener's callbacks are forwarded to it.
 */
public final class MetaRewardedAdapter extends VideoRewardedAdapter {
    private final Context context;
    final Map<String, RewardedVideoAd> adMap = new LinkedHashMap<>();
    final Map<String, MediationAdStateListener.VideoRewarded> showListeners = new LinkedHashMap<>();

    public MetaRewardedAdapter(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    @Override
    public final boolean isAdAvailable(String id) {
        Intrinsics.checkNotNullParameter(id, "id");
        return this.adMap.containsKey(id);
    }

    @Override
    public final void loadAd(String id, MediationAdLoadConfiguration.VideoRewarded config, Activity activity,
            MediationAdLoadListener.Preloading listener) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(config, "config");
        Intrinsics.checkNotNullParameter(listener, "listener");
        RewardedVideoAd rewardedVideoAd = new RewardedVideoAd(activity != null ? activity : this.context, config.getAdNetworkPlacementId());
        rewardedVideoAd.loadAd(rewardedVideoAd.buildLoadAdConfig().withAdListener(new RewardedVideoAdListener() {
            @Override
            public void onAdLoaded(Ad ad) {
                PrivonorExecutorsKt.cpuExecutor(() -> {
                    adMap.put(id, rewardedVideoAd);
                    listener.onAdLoaded();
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
                    MediationAdStateListener.VideoRewarded showListener = showListeners.get(id);
                    if (showListener != null) {
                        showListener.onAdShown();
                    }
                    return Unit.INSTANCE;
                });
            }

            @Override
            public void onAdClicked(Ad ad) {
                PrivonorExecutorsKt.cpuExecutor(() -> {
                    MediationAdStateListener.VideoRewarded showListener = showListeners.get(id);
                    if (showListener != null) {
                        showListener.onAdClicked();
                    }
                    return Unit.INSTANCE;
                });
            }

            @Override
            public void onRewardedVideoCompleted() {
                PrivonorExecutorsKt.cpuExecutor(() -> {
                    MediationAdStateListener.VideoRewarded showListener = showListeners.get(id);
                    if (showListener != null) {
                        showListener.onUserRewarded();
                    }
                    return Unit.INSTANCE;
                });
            }

            @Override
            public void onRewardedVideoClosed() {
                PrivonorExecutorsKt.cpuExecutor(() -> {
                    MediationAdStateListener.VideoRewarded showListener = showListeners.remove(id);
                    if (showListener != null) {
                        showListener.onAdClosed();
                    }
                    return Unit.INSTANCE;
                });
            }
        }).withBid(config.getBidResponsePayload()).build());
    }

    @Override
    public final void showAd(String id, Activity activity, MediationAdStateListener.VideoRewarded listener) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(listener, "listener");
        RewardedVideoAd ad = this.adMap.get(id);
        if (ad == null || !ad.isAdLoaded()) {
            listener.onAdShowFailed(new AdapterAdShowFailureException.AdNotAvailable("Meta hasn't loaded an ad yet"));
            return;
        }
        this.showListeners.put(id, listener);
        PrivonorExecutorsKt.uiExecutor(() -> {
            ad.show();
            return Unit.INSTANCE;
        });
    }

    @Override
    public final void release(String id) {
        Intrinsics.checkNotNullParameter(id, "id");
        RewardedVideoAd ad = this.adMap.remove(id);
        this.showListeners.remove(id);
        if (ad != null) {
            ad.destroy();
        }
    }
}
