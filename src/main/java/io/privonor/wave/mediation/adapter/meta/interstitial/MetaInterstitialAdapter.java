package io.privonor.wave.mediation.adapter.meta.interstitial;

import android.app.Activity;
import android.content.Context;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import io.privonor.wave.mediation.AdapterAdLoadFailureException;
import io.privonor.wave.mediation.AdapterAdShowFailureException;
import io.privonor.wave.mediation.MediationAdLoadConfiguration;
import io.privonor.wave.mediation.MediationAdLoadListener;
import io.privonor.wave.mediation.MediationAdStateListener;
import io.privonor.wave.mediation.adapter.InterstitialAdapter;
import io.privonor.wave.threading.PrivonorExecutorsKt;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Interstitials through Meta Audience Network. Meta takes one listener per ad at load time, so the
 * show listener is kept per id and the load listener's callbacks are forwarded to it.
 */
public final class MetaInterstitialAdapter extends InterstitialAdapter {
    private final Context context;
    final Map<String, InterstitialAd> adMap = new LinkedHashMap<>();
    final Map<String, MediationAdStateListener.Interstitial> showListeners = new LinkedHashMap<>();

    public MetaInterstitialAdapter(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    @Override
    public final boolean isAdAvailable(String id) {
        Intrinsics.checkNotNullParameter(id, "id");
        return this.adMap.containsKey(id);
    }

    @Override
    public final void loadAd(String id, MediationAdLoadConfiguration.Interstitial config, Activity activity,
            MediationAdLoadListener.Preloading listener) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(config, "config");
        Intrinsics.checkNotNullParameter(listener, "listener");
        InterstitialAd interstitialAd = new InterstitialAd(activity != null ? activity : this.context, config.getAdNetworkPlacementId());
        interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(new InterstitialAdListener() {
            @Override
            public void onAdLoaded(Ad ad) {
                PrivonorExecutorsKt.cpuExecutor(() -> {
                    adMap.put(id, interstitialAd);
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
            public void onInterstitialDisplayed(Ad ad) {
                PrivonorExecutorsKt.cpuExecutor(() -> {
                    MediationAdStateListener.Interstitial showListener = showListeners.get(id);
                    if (showListener != null) {
                        showListener.onAdShown();
                    }
                    return Unit.INSTANCE;
                });
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                PrivonorExecutorsKt.cpuExecutor(() -> {
                    MediationAdStateListener.Interstitial showListener = showListeners.remove(id);
                    if (showListener != null) {
                        showListener.onAdClosed();
                    }
                    return Unit.INSTANCE;
                });
            }

            @Override
            public void onAdClicked(Ad ad) {
                PrivonorExecutorsKt.cpuExecutor(() -> {
                    MediationAdStateListener.Interstitial showListener = showListeners.get(id);
                    if (showListener != null) {
                        showListener.onAdClicked();
                    }
                    return Unit.INSTANCE;
                });
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }
        }).withBid(config.getBidResponsePayload()).build());
    }

    @Override
    public final void showAd(String id, Activity activity, MediationAdStateListener.Interstitial listener) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(listener, "listener");
        InterstitialAd ad = this.adMap.get(id);
        if (ad == null || !ad.isAdLoaded()) {
            listener.onAdShowFailed(new AdapterAdShowFailureException.AdNotAvailable("Meta hasn't loaded an ad yet"));
            return;
        }
        this.showListeners.put(id, listener);
        // Showing has to happen on the UI thread
        PrivonorExecutorsKt.uiExecutor(() -> {
            ad.show();
            return Unit.INSTANCE;
        });
    }

    @Override
    public final void release(String id) {
        Intrinsics.checkNotNullParameter(id, "id");
        InterstitialAd ad = this.adMap.remove(id);
        this.showListeners.remove(id);
        if (ad != null) {
            ad.destroy();
        }
    }
}
