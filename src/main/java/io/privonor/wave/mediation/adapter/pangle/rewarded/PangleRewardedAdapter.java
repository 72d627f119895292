package io.privonor.wave.mediation.adapter.pangle.rewarded;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.api.reward.PAGRewardItem;
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedAd;
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedAdInteractionListener;
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedAdLoadListener;
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedRequest;

import io.privonor.wave.mediation.AdapterAdLoadFailureException;
import io.privonor.wave.mediation.AdapterAdShowFailureException;
import io.privonor.wave.mediation.MediationAdLoadConfiguration;
import io.privonor.wave.mediation.MediationAdLoadListener;
import io.privonor.wave.mediation.MediationAdStateListener;
import io.privonor.wave.mediation.adapter.VideoRewardedAdapter;
import io.privonor.wave.threading.PrivonorExecutorsKt;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

@Metadata(d1 = { "\0B\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010%\n\u0002\u0010\u000e\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000b\n\u0002\b\u0002\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\u0018\u00002\u00020\u0001B\u0005¢\u0006\u0002\u0010\u0002J\u0010\u0010\u0007\u001a\u00020\b2\u0006\u0010\t\u001a\u00020\u0005H\u0016J*\u0010\n\u001a\u00020\u000b2\u0006\u0010\t\u001a\u00020\u00052\u0006\u0010\f\u001a\u00020\r2\b\u0010\u000e\u001a\u0004\u0018\u00010\u000f2\u0006\u0010\u0010\u001a\u00020\u0011H\u0016J\u0010\u0010\u0012\u001a\u00020\u000b2\u0006\u0010\t\u001a\u00020\u0005H\u0016J \u0010\u0013\u001a\u00020\u000b2\u0006\u0010\t\u001a\u00020\u00052\u0006\u0010\u000e\u001a\u00020\u000f2\u0006\u0010\u0010\u001a\u00020\u0014H\u0016R\u001a\u0010\u0003\u001a\u000e\u0012\u0004\u0012\u00020\u0005\u0012\u0004\u0012\u00020\u00060\u0004X\u0082\u0004¢\u0006\u0002\n\0¨\u0006\u0015"}, d2 = { "Lio/privonor/wave/mediation/adapter/pangle/rewarded/PangleRewardedAdapter;", "Lio/privonor/wave/mediation/adapter/VideoRewardedAdapter;", "()V", "adMap", "", "", "Lcom/bytedance/sdk/openadsdk/api/reward/PAGRewardedAd;", "isAdAvailable", "", "id", "loadAd", "", "config", "Lio/privonor/wave/mediation/MediationAdLoadConfiguration$VideoRewarded;", "activity", "Landroid/app/Activity;", "listener", "Lio/privonor/wave/mediation/MediationAdLoadListener$Preloading;", "release", "showAd", "Lio/privonor/wave/mediation/MediationAdStateListener$VideoRewarded;", "pangle_productionRelease" }, k = 1, mv = { 1, 9,
        0 }, xi = 48)
public final class PangleRewardedAdapter extends VideoRewardedAdapter {
    final Map<String, PAGRewardedAd> adMap = new LinkedHashMap();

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
        String loadId = id;
        Intrinsics.checkNotNullParameter(listener, "listener");
        PAGRewardedRequest request = new PAGRewardedRequest();
        request.setAdString(config.getBidResponsePayload());
        PAGRewardedAd.loadAd(config.getAdNetworkPlacementId(), request, new PAGRewardedAdLoadListener() {
            @Override
            public void onAdLoaded(PAGRewardedAd ad) {
                Intrinsics.checkNotNullParameter(ad, "p0");
                PrivonorExecutorsKt.cpuExecutor(() -> {
                    adMap.put(loadId, ad);
                    listener.onAdLoaded();
                    return Unit.INSTANCE;
                });
            }

            @Override
            public void onError(int code, String message) {
                PrivonorExecutorsKt.cpuExecutor(() -> {
                    listener.onAdLoadFailed(new AdapterAdLoadFailureException(message == null ? "" : message, null,
                            Integer.valueOf(code), 2, null));
                    return Unit.INSTANCE;
                });
            }
        });
    }

    @Override
    public final void showAd(String id, Activity activity, MediationAdStateListener.VideoRewarded listener) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(listener, "listener");
        PAGRewardedAd ad = this.adMap.get(id);
        Unit unit = null;
        if (ad != null) {
            ad.setAdInteractionListener(new PAGRewardedAdInteractionListener() {
                @Override
                public void onAdClicked() {
                    PrivonorExecutorsKt.cpuExecutor(() -> {
                        listener.onAdClicked();
                        return Unit.INSTANCE;
                    });
                }

                @Override
                public void onAdDismissed() {
                    PrivonorExecutorsKt.cpuExecutor(() -> {
                        listener.onAdClosed();
                        return Unit.INSTANCE;
                    });
                }

                @Override
                public void onAdShowed() {
                    PrivonorExecutorsKt.cpuExecutor(() -> {
                        listener.onAdShown();
                        return Unit.INSTANCE;
                    });
                }

                @Override
                public void onUserEarnedReward(PAGRewardItem item) {
                    PrivonorExecutorsKt.cpuExecutor(() -> {
                        listener.onUserRewarded();
                        return Unit.INSTANCE;
                    });
                }

                @Override
                public void onUserEarnedRewardFail(int code, String message) {
                    // Reward failures are not forwarded to the listener.
                    PrivonorExecutorsKt.cpuExecutor(() -> Unit.INSTANCE);
                }
            });
            PrivonorExecutorsKt.uiExecutor(() -> {
                ad.show(activity);
                return Unit.INSTANCE;
            });
            unit = Unit.INSTANCE;
        }
        if (unit == null) {
            listener.onAdShowFailed(
                    new AdapterAdShowFailureException.AdNotAvailable("Pangle hasn't loaded an ad yet"));
        }
    }

    @Override
    public final void release(String id) {
        Intrinsics.checkNotNullParameter(id, "id");
        this.adMap.remove(id);
    }
}
