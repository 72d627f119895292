package io.privonor.wave.mediation.adapter.pangle.interstitial;

import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAd;
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAdInteractionListener;
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAdLoadListener;
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialRequest;

import io.privonor.wave.mediation.AdapterAdLoadFailureException;
import io.privonor.wave.mediation.AdapterAdShowFailureException;
import io.privonor.wave.threading.PrivonorExecutorsKt;

import java.util.LinkedHashMap;

import kotlin.Metadata;
import kotlin.Unit;

@Metadata(d1 = {"\u0000B\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010%\n\u0002\u0010\u000e\n\u0002\u0018\u0002\n\u0000\n\u0002\u0010\u000b\n\u0002\b\u0002\n\u0002\u0010\u0002\n\u0000\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0000\u0018\u00002\u00020\u0001B\u0005¢\u0006\u0002\u0010\u0002J\u0010\u0010\u0007\u001a\u00020\b2\u0006\u0010\t\u001a\u00020\u0005H\u0016J*\u0010\n\u001a\u00020\u000b2\u0006\u0010\t\u001a\u00020\u00052\u0006\u0010\f\u001a\u00020\r2\b\u0010\u000e\u001a\u0004\u0018\u00010\u000f2\u0006\u0010\u0010\u001a\u00020\u0011H\u0016J\u0010\u0010\u0012\u001a\u00020\u000b2\u0006\u0010\t\u001a\u00020\u0005H\u0016J \u0010\u0013\u001a\u00020\u000b2\u0006\u0010\t\u001a\u00020\u00052\u0006\u0010\u000e\u001a\u00020\u000f2\u0006\u0010\u0010\u001a\u00020\u0014H\u0016R\u001a\u0010\u0003\u001a\u000e\u0012\u0004\u0012\u00020\u0005\u0012\u0004\u0012\u00020\u00060\u0004X\u0082\u0004¢\u0006\u0002\n\u0000¨\u0006\u0015"}, d2 = {"Lio/privonor/wave/mediation/adapter/pangle/interstitial/PangleInterstitialAdapter;", "Lio/privonor/wave/mediation/adapter/InterstitialAdapter;", "()V", "adMap", "", "", "Lcom/bytedance/sdk/openadsdk/api/interstitial/PAGInterstitialAd;", "isAdAvailable", "", "id", "loadAd", "", "config", "Lio/privonor/wave/mediation/MediationAdLoadConfiguration$Interstitial;", "activity", "Landroid/app/Activity;", "listener", "Lio/privonor/wave/mediation/MediationAdLoadListener$Preloading;", "release", "showAd", "Lio/privonor/wave/mediation/MediationAdStateListener$Interstitial;", "pangle_productionRelease"}, k = 1, mv = {1, 9, 0}, xi = 48)
public final class PangleInterstitialAdapter extends io.privonor.wave.mediation.adapter.InterstitialAdapter {
    private final java.util.Map<java.lang.String, com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAd> adMap = new LinkedHashMap<>();
    
    public PangleInterstitialAdapter() {
        super();
    }
    
    @java.lang.Override()
    public boolean isAdAvailable(@org.jetbrains.annotations.NotNull()
    java.lang.String id) {
        return adMap.containsKey(id);
    }
    
    @java.lang.Override()
    public void loadAd(@org.jetbrains.annotations.NotNull()
    java.lang.String id, @org.jetbrains.annotations.NotNull()
    io.privonor.wave.mediation.MediationAdLoadConfiguration.Interstitial config, @org.jetbrains.annotations.Nullable()
    android.app.Activity activity, @org.jetbrains.annotations.NotNull()
    io.privonor.wave.mediation.MediationAdLoadListener.Preloading listener) {
        PAGInterstitialRequest request = new PAGInterstitialRequest();
        request.setAdString(config.getBidResponsePayload());
        PAGInterstitialAd.loadAd(config.getAdNetworkPlacementId(), request, new PAGInterstitialAdLoadListener() {
            @java.lang.Override()
            public void onAdLoaded(PAGInterstitialAd ad) {
                PrivonorExecutorsKt.cpuExecutor(() -> {
                    adMap.put(id, ad);
                    listener.onAdLoaded();
                    return Unit.INSTANCE;
                });
            }

            @java.lang.Override()
            public void onError(int code, String message) {
                PrivonorExecutorsKt.cpuExecutor(() -> {
                    listener.onAdLoadFailed(new AdapterAdLoadFailureException(message == null ? "" : message, null,
                            Integer.valueOf(code), 2, null));
                    return Unit.INSTANCE;
                });
            }
        });
    }
    
    @java.lang.Override()
    public void release(@org.jetbrains.annotations.NotNull()
    java.lang.String id) {
        adMap.remove(id);
    }
    
    @java.lang.Override()
    public void showAd(@org.jetbrains.annotations.NotNull()
    java.lang.String id, @org.jetbrains.annotations.NotNull()
    android.app.Activity activity, @org.jetbrains.annotations.NotNull()
    io.privonor.wave.mediation.MediationAdStateListener.Interstitial listener) {
        PAGInterstitialAd ad = adMap.get(id);
        if (ad != null) {
            ad.setAdInteractionListener(new PAGInterstitialAdInteractionListener() {
                @java.lang.Override()
                public void onAdClicked() {
                    PrivonorExecutorsKt.cpuExecutor(() -> {
                        listener.onAdClicked();
                        return Unit.INSTANCE;
                    });
                }

                @java.lang.Override()
                public void onAdDismissed() {
                    PrivonorExecutorsKt.cpuExecutor(() -> {
                        listener.onAdClosed();
                        return Unit.INSTANCE;
                    });
                }

                @java.lang.Override()
                public void onAdShowed() {
                    PrivonorExecutorsKt.cpuExecutor(() -> {
                        listener.onAdShown();
                        return Unit.INSTANCE;
                    });
                }
            });
            // Showing has to happen on the UI thread
            PrivonorExecutorsKt.uiExecutor(() -> {
                ad.show(activity);
                return Unit.INSTANCE;
            });
        } else {
            listener.onAdShowFailed(new AdapterAdShowFailureException.AdNotAvailable("Pangle hasn't loaded an ad yet"));
        }
    }
}
