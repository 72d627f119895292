package io.privonor.wave.mediation.adapter.pangle.banner;

import android.app.Activity;
import android.view.View;

import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAd;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAdInteractionListener;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAdLoadListener;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerRequest;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerSize;

import io.privonor.wave.mediation.AdapterAdLoadFailureException;
import io.privonor.wave.mediation.MediationAdLoadConfiguration;
import io.privonor.wave.mediation.MediationAdLoadListener;
import io.privonor.wave.mediation.adapter.BannerAdapter;
import io.privonor.wave.sdk.banner.PrivonorBannerSize;
import io.privonor.wave.threading.PrivonorExecutorsKt;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Metadata;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

@Metadata(d1 = {"\u0000J\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010%\n\u0002\u0010\u000e\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0010\u0002\n\u0002\b\u0002\n\u0002\u0010\u000b\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0000\u0018\u00002\u00020\u0001B\u0005¢\u0006\u0002\u0010\u0002J\u0010\u0010\t\u001a\u00020\n2\u0006\u0010\u000b\u001a\u00020\u0005H\u0016J\u0010\u0010\f\u001a\u00020\r2\u0006\u0010\u000b\u001a\u00020\u0005H\u0016J\u0018\u0010\u000e\u001a\u00020\n2\u0006\u0010\u000f\u001a\u00020\u00062\u0006\u0010\u0010\u001a\u00020\u0011H\u0002J(\u0010\u0012\u001a\u00020\n2\u0006\u0010\u000b\u001a\u00020\u00052\u0006\u0010\u0013\u001a\u00020\u00142\u0006\u0010\u0015\u001a\u00020\u00162\u0006\u0010\u0010\u001a\u00020\u0011H\u0016J\f\u0010\u0017\u001a\u00020\u0018*\u00020\u0019H\u0002R\u001d\u0010\u0003\u001a\u000e\u0012\u0004\u0012\u00020\u0005\u0012\u0004\u0012\u00020\u00060\u0004¢\u0006\b\n\u0000\u001a\u0004\b\u0007\u0010\b¨\u0006\u001a"}, d2 = {"Lio/privonor/wave/mediation/adapter/pangle/banner/PangleBannerAdapter;", "Lio/privonor/wave/mediation/adapter/BannerAdapter;", "()V", "adMap", "", "", "Lcom/bytedance/sdk/openadsdk/api/banner/PAGBannerAd;", "getAdMap", "()Ljava/util/Map;", "destroy", "", "id", "isAdAvailable", "", "listenToBannerInteraction", "pagBannerAd", "listener", "Lio/privonor/wave/mediation/MediationAdLoadListener$Banner;", "loadAd", "config", "Lio/privonor/wave/mediation/MediationAdLoadConfiguration$Banner;", "activity", "Landroid/app/Activity;", "toPangleBannerSize", "Lcom/bytedance/sdk/openadsdk/api/banner/PAGBannerSize;", "Lio/privonor/wave/sdk/banner/PrivonorBannerSize;", "pangle_productionRelease"}, k = 1, mv = {1, 9, 0}, xi = 48)
public final class PangleBannerAdapter extends BannerAdapter {
    private final Map<String, PAGBannerAd> adMap = new LinkedHashMap<>();

    private final PAGBannerSize toPangleBannerSize(PrivonorBannerSize privonorBannerSize) {
        switch (privonorBannerSize) {
            case MOBILE_LEADERBOARD:
                PAGBannerSize mobileLeaderboardSize = PAGBannerSize.BANNER_W_320_H_50;
                Intrinsics.checkNotNullExpressionValue(mobileLeaderboardSize, "BANNER_W_320_H_50");
                return mobileLeaderboardSize;
            case MREC:
                PAGBannerSize mrecSize = PAGBannerSize.BANNER_W_300_H_250;
                Intrinsics.checkNotNullExpressionValue(mrecSize, "BANNER_W_300_H_250");
                return mrecSize;
            case LEADERBOARD:
                PAGBannerSize leaderboardSize = PAGBannerSize.BANNER_W_728_H_90;
                Intrinsics.checkNotNullExpressionValue(leaderboardSize, "BANNER_W_728_H_90");
                return leaderboardSize;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    public final Map<String, PAGBannerAd> getAdMap() {
        return this.adMap;
    }

    @Override // io.privonor.wave.mediation.adapter.BannerAdapter
    public final void loadAd(final String id, MediationAdLoadConfiguration.Banner config, Activity activity, final MediationAdLoadListener.Banner listener) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(config, "config");
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(listener, "listener");
        PAGBannerRequest request = new PAGBannerRequest(toPangleBannerSize(config.getBannerSize()));
        request.setAdString(config.getBidResponsePayload());
        PAGBannerAd.loadAd(config.getAdNetworkPlacementId(), request, new PAGBannerAdLoadListener() {
            @Override
            public void onAdLoaded(final PAGBannerAd ad) {
                Intrinsics.checkNotNullParameter(ad, "p0");
                PrivonorExecutorsKt.cpuExecutor(new Function0<Unit>() {
                    @Override // kotlin2.jvm.functions.Function0
                    public Unit invoke() {
                        invoke2();
                        return Unit.INSTANCE;
                    }

                    // Stores the loaded ad, hooks up its callbacks and hands its view to the listener
                    public final void invoke2() {
                        PangleBannerAdapter.this.getAdMap().put(id, ad);
                        PangleBannerAdapter.this.listenToBannerInteraction(ad, listener);
                        View bannerView = ad.getBannerView();
                        Intrinsics.checkNotNullExpressionValue(bannerView, "getBannerView(...)");
                        listener.onAdLoaded(bannerView);
                    }
                });
            }

            public void onError(final int code, final String message) {
                PrivonorExecutorsKt.cpuExecutor(new Function0<Unit>() {
                    @Override // kotlin2.jvm.functions.Function0
                    public Unit invoke() {
                        invoke2();
                        return Unit.INSTANCE;
                    }

                    public final void invoke2() {
                        MediationAdLoadListener.Banner banner = listener;
                        String errorMessage = message;
                        if (errorMessage == null) {
                            errorMessage = "";
                        }
                        banner.onAdLoadFailed(new AdapterAdLoadFailureException(errorMessage, null, Integer.valueOf(code), 2, null));
                    }
                });
            }
        });
    }

    @Override // io.privonor.wave.mediation.adapter.BannerAdapter
    public final boolean isAdAvailable(String id) {
        Intrinsics.checkNotNullParameter(id, "id");
        return this.adMap.containsKey(id);
    }

    @Override // io.privonor.wave.mediation.adapter.BannerAdapter
    public final void destroy(String id) {
        Intrinsics.checkNotNullParameter(id, "id");
        final PAGBannerAd remove = this.adMap.remove(id);
        if (remove != null) {
            PrivonorExecutorsKt.uiExecutor(new Function0<Unit>() {
                @Override // kotlin2.jvm.functions.Function0
                public Unit invoke() {
                    remove.destroy();
                    return Unit.INSTANCE;
                }
            });
        }
    }

    private final void listenToBannerInteraction(final PAGBannerAd pagBannerAd, final MediationAdLoadListener.Banner listener) {
        pagBannerAd.setAdInteractionListener(new PAGBannerAdInteractionListener() {
            public void onAdDismissed() {
                PrivonorExecutorsKt.cpuExecutor(new Function0<Unit>() {
                    public final void invoke2() {
                    }

                    @Override // kotlin2.jvm.functions.Function0
                    public Unit invoke() {
                        return Unit.INSTANCE;
                    }
                });
            }

            public void onAdShowed() {
                PrivonorExecutorsKt.cpuExecutor(new Function0<Unit>() {
                    public final void invoke2() {
                        listener.onAdShown();
                    }

                    @Override // kotlin2.jvm.functions.Function0
                    public Unit invoke() {
                        listener.onAdShown();
                        return Unit.INSTANCE;
                    }
                });
            }

            public void onAdClicked() {
                PrivonorExecutorsKt.cpuExecutor(new Function0<Unit>() {
                    public final void invoke2() {
                        listener.onAdClicked();
                    }

                    @Override // kotlin2.jvm.functions.Function0
                    public Unit invoke() {
                        listener.onAdClicked();
                        return Unit.INSTANCE;
                    }
                });
            }
        });
    }
}
