package io.privonor.wave.dsp.ads;

import android.app.Activity;
import android.app.Application;

import io.privonor.wave.PrivonorCrashHandler;
import io.privonor.wave.ServiceLocator;
import io.privonor.wave.BiddingTokenRegistration;
import io.privonor.wave.FlagHolder;
import io.privonor.wave.InterstitialLoadAction;
import io.privonor.wave.LoadRewardedVideoAction;
import io.privonor.wave.SetEnabledAction;
import io.privonor.wave.SetFlagAction;
import io.privonor.wave.ShowInterstitialAction;
import io.privonor.wave.ShowRewardedAdAction;
import io.privonor.wave.SdkInitializer;
import io.privonor.wave.WaveLogger;
import io.privonor.wave.threading.PrivonorExecutorsKt;

import kotlin.Metadata;
import kotlin.jvm.JvmStatic;
import kotlin.jvm.internal.Intrinsics;

@Metadata(d1 = {"\0L\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000e\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u000b\n\u0002\b\u0005\b\u00c6\u0002\u0018\u00002\u00020\u0001J \u0010\t\u001a\u00020\b2\u0006\u0010\u0003\u001a\u00020\u00022\u0006\u0010\u0005\u001a\u00020\u00042\u0006\u0010\u0007\u001a\u00020\u0006H\u0007J\u0010\u0010\f\u001a\u00020\b2\u0006\u0010\u000b\u001a\u00020\nH\u0007J \u0010\u0010\u001a\u00020\b2\u0006\u0010\r\u001a\u00020\u00042\u0006\u0010\u000e\u001a\u00020\u00042\u0006\u0010\u000b\u001a\u00020\u000fH\u0007J \u0010\u0011\u001a\u00020\b2\u0006\u0010\r\u001a\u00020\u00042\u0006\u0010\u000e\u001a\u00020\u00042\u0006\u0010\u000b\u001a\u00020\u000fH\u0007J \u0010\u0015\u001a\u00020\b2\u0006\u0010\u0013\u001a\u00020\u00122\u0006\u0010\u000e\u001a\u00020\u00042\u0006\u0010\u000b\u001a\u00020\u0014H\u0007J \u0010\u0017\u001a\u00020\b2\u0006\u0010\u0013\u001a\u00020\u00122\u0006\u0010\u000e\u001a\u00020\u00042\u0006\u0010\u000b\u001a\u00020\u0016H\u0007J\b\u0010\u0018\u001a\u00020\u0004H\u0007J\u0010\u0010\u001b\u001a\u00020\b2\u0006\u0010\u001a\u001a\u00020\u0019H\u0007J\u0010\u0010\u001d\u001a\u00020\b2\u0006\u0010\u001c\u001a\u00020\u0019H\u0007\u00a8\u0006\u001e"}, d2 = {"Lio/privonor/wave/dsp/ads/PrivonorAds;", "", "Landroid/app/Application;", "application", "", "sdkHash", "Lio/privonor/wave/dsp/ads/PrivonorAdsInitializationListener;", "initializationListener", "", "initialize", "Lio/privonor/wave/dsp/ads/BiddingTokenListener;", "listener", "getBidToken", "adToken", "placementId", "Lio/privonor/wave/dsp/ads/PrivonorAdsAdLoadListener;", "loadInterstitialAdFromToken", "loadRewardedAdFromToken", "Landroid/app/Activity;", "activity", "Lio/privonor/wave/dsp/ads/PrivonorAdsInterstitialAdListener;", "showInterstitialAd", "Lio/privonor/wave/dsp/ads/PrivonorAdsRewardedAdListener;", "showRewardedAd", "getVersion", "", "doNotSell", "setDoNotSell", "coppa", "setCOPPA", "programmatic_productionRelease"}, k = 1, mv = {1, 9, 0})
public final class PrivonorAds {
    public static final PrivonorAds INSTANCE = new PrivonorAds();

    @JvmStatic
    public static final void getBidToken(BiddingTokenListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        if (ServiceLocator.isInitialized()) {
            PrivonorExecutorsKt.cpuExecutor(new BiddingTokenRegistration(listener));
        } else {
            WaveLogger.error(null, "Please make sure you call PrivonorAds.initialize(applicationContext) before any other API calls");
            listener.onTokenReady("");
        }
    }

    @JvmStatic
    public static final void initialize(Application application, String sdkHash, PrivonorAdsInitializationListener initializationListener) {
        Intrinsics.checkNotNullParameter(application, "application");
        Intrinsics.checkNotNullParameter(sdkHash, "sdkHash");
        Intrinsics.checkNotNullParameter(initializationListener, "initializationListener");
        if (FlagHolder.enabled) {
            initializationListener.onInitializationCompleted();
        } else {
            FlagHolder.enabled = true;
            ServiceLocator.INSTANCE.setApplication(application);
            PrivonorCrashHandler crashHandler = PrivonorCrashHandler.INSTANCE;
            // Install the crash handler once, keeping the previous default handler
            if (!PrivonorCrashHandler.initialized) {
                PrivonorCrashHandler.initialized = true;
                PrivonorCrashHandler.previousHandler = Thread.getDefaultUncaughtExceptionHandler();
                Thread.setDefaultUncaughtExceptionHandler(crashHandler);
            }
            PrivonorExecutorsKt.cpuExecutor(new SdkInitializer(sdkHash, initializationListener));
        }
    }

    @JvmStatic
    public static final void loadInterstitialAdFromToken(String adToken, String placementId, PrivonorAdsAdLoadListener listener) {
        Intrinsics.checkNotNullParameter(adToken, "adToken");
        Intrinsics.checkNotNullParameter(placementId, "placementId");
        Intrinsics.checkNotNullParameter(listener, "listener");
        if (ServiceLocator.isInitialized()) {
            PrivonorExecutorsKt.cpuExecutor(new InterstitialLoadAction(adToken, placementId, listener));
        } else {
            WaveLogger.error(null, "Please make sure you call PrivonorAds.initialize(applicationContext) before any other API calls");
        }
    }

    @JvmStatic
    public static final void loadRewardedAdFromToken(String adToken, String placementId, PrivonorAdsAdLoadListener listener) {
        Intrinsics.checkNotNullParameter(adToken, "adToken");
        Intrinsics.checkNotNullParameter(placementId, "placementId");
        Intrinsics.checkNotNullParameter(listener, "listener");
        if (ServiceLocator.isInitialized()) {
            PrivonorExecutorsKt.cpuExecutor(new LoadRewardedVideoAction(adToken, placementId, listener));
        } else {
            WaveLogger.error(null, "Please make sure you call PrivonorAds.initialize(applicationContext) before any other API calls");
        }
    }

    @JvmStatic
    public static final void setCOPPA(boolean coppa) {
        PrivonorExecutorsKt.cpuExecutor(new SetFlagAction(coppa));
    }

    @JvmStatic
    public static final void setDoNotSell(boolean doNotSell) {
        PrivonorExecutorsKt.cpuExecutor(new SetEnabledAction(doNotSell));
    }

    @JvmStatic
    public static final void showInterstitialAd(Activity activity, String placementId, PrivonorAdsInterstitialAdListener listener) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(placementId, "placementId");
        Intrinsics.checkNotNullParameter(listener, "listener");
        if (ServiceLocator.isInitialized()) {
            PrivonorExecutorsKt.cpuExecutor(new ShowInterstitialAction(activity, placementId, listener));
        } else {
            WaveLogger.error(null, "Please make sure you call PrivonorAds.initialize(applicationContext) before any other API calls");
        }
    }

    @JvmStatic
    public static final void showRewardedAd(Activity activity, String placementId, PrivonorAdsRewardedAdListener listener) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(placementId, "placementId");
        Intrinsics.checkNotNullParameter(listener, "listener");
        if (ServiceLocator.isInitialized()) {
            PrivonorExecutorsKt.cpuExecutor(new ShowRewardedAdAction(activity, placementId, listener));
        } else {
            WaveLogger.error(null, "Please make sure you call PrivonorAds.initialize(applicationContext) before any other API calls");
        }
    }

    @JvmStatic
    public static final String getVersion() {
        return "1.3.0";
    }
}
