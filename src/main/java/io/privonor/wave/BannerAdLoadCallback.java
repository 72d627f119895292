/*
 * Turns the outcome of one banner ad request into a state update on the BannerAdManager for the
 * placement it was created with. Each call to onError or onResult ends in exactly one updateState
 * call. That call stores an ActivityErrorState for a thrown exception, for a response of the wrong
 * type or for a response without banner load data; otherwise it stores a BannerAd built from the
 * response. The activity and fullscreen flag captured in requestContext go into whichever state is
 * produced.
 */
package io.privonor.wave;

import android.app.Activity;

import io.privonor.wave.ad.AdType;
import io.privonor.wave.mediation.MediationAdLoadConfiguration;
import io.privonor.wave.sdk.PrivonorBannerConfig;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class BannerAdLoadCallback implements ResultCallback {
    public final BannerAdManager dispatcher;
    public final String placement;
    public final ActivityState requestContext;

    public BannerAdLoadCallback(BannerAdManager bannerAdManager, String str, ActivityState activityState) {
        this.dispatcher = bannerAdManager;
        this.placement = str;
        this.requestContext = activityState;
    }

    @Override
    public final void onError(Exception exc) {
        Intrinsics.checkNotNullParameter(exc, "exception");
        BannerAdManager bannerAdManager = this.dispatcher;
        String str = this.placement;
        ActivityState activityState = this.requestContext;
        bannerAdManager.updateState(str, new ActivityErrorState(activityState.activity, "UNKNOWN_LOAD_AD_ERROR", new AdError2("Error Loading Ad", exc, 4), activityState.fullscreen, (RequestAdResponse) null));
    }

    @Override
    public final void onResult(RequestAdResponse requestAdResponse) {
        Intrinsics.checkNotNullParameter(requestAdResponse, "response");
        // The type is checked first; a non-banner response is reported as an error that still
        // carries the response, and nothing after it runs.
        if (AdType.BANNER != AdDataUtils.toAdType(requestAdResponse)) {
            BannerAdManager bannerAdManager = this.dispatcher;
            String str = this.placement;
            ActivityState activityState = this.requestContext;
            bannerAdManager.updateState(str, new ActivityErrorState(activityState.activity, "INVALID_LOAD_AD_PLACEMENT", new AdError2("Received placement type does not match the requested type: " + AdType.BANNER, (Throwable) null, 6), activityState.fullscreen, requestAdResponse));
            return;
        }
        // configs may have no entry for this placement, in which case a null banner size is passed
        // to toLoadConfiguration.
        PrivonorBannerConfig privonorBannerConfig = (PrivonorBannerConfig) this.dispatcher.configs.get(this.placement);
        MediationAdLoadConfiguration loadConfiguration = AdDataUtils.toLoadConfiguration(requestAdResponse, privonorBannerConfig != null ? privonorBannerConfig.getBannerSize() : null, false);
        MediationAdLoadConfiguration.Banner banner = loadConfiguration instanceof MediationAdLoadConfiguration.Banner ? (MediationAdLoadConfiguration.Banner) loadConfiguration : null;
        // unit stays null unless the banner branch runs, so it decides whether the fallback error
        // below is needed.
        Unit unit = null;
        if (banner != null) {
            BannerAdManager bannerAdManager2 = this.dispatcher;
            String str2 = this.placement;
            ActivityState activityState2 = this.requestContext;
            // RetrievedAd stores the current wall-clock time with the response, marking when the
            // ad was received.
            bannerAdManager2.updateState(str2, new BannerAd(activityState2.activity, new RetrievedAd(requestAdResponse, System.currentTimeMillis()), banner, activityState2.fullscreen));
            unit = Unit.INSTANCE;
        }
        if (unit == null) {
            BannerAdManager bannerAdManager3 = this.dispatcher;
            String str3 = this.placement;
            ActivityState activityState3 = this.requestContext;
            bannerAdManager3.updateState(str3, new ActivityErrorState(activityState3.activity, "MISSING_ADVANCED_BIDDING_PLACEMENT", new AdError2("Missing advanced bidding parameters for (" + AdDataUtils.getAdFormat(requestAdResponse) + ")", (Throwable) null, 6), activityState3.fullscreen, requestAdResponse));
        }
    }
}
