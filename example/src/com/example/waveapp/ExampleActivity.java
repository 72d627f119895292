/*
 * An Activity with one public method per ad SDK call, so that a driver can call them in order once
 * the Activity exists. Each listener callback ends in say, which adds a line to the shared static
 * list and prints it, and the driver waits for substrings of those lines. The show methods act on
 * placements that loadAds or privonorAds loaded. showBanner and destroyBanner take no listener, so
 * their events appear only through the banner listener that loadAds registers.
 */
package com.example.waveapp;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;

import com.applovin.impl.sdk.AppLovinBroadcastManager;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.sdk.AppLovinSdk;

import io.belriza.AdvertiserIdInfo;
import io.belriza.BaseBelriZaSdk;
import io.belriza.Environment;
import io.belriza.FetchIpClaimTask;
import io.belriza.HttpClient;
import io.belriza.IPProtocol;
import io.belriza.IntegrationManager;
import io.belriza.Logger;
import io.belriza.Promise;
import io.belriza.ValueFuture;
import io.privonor.wave.dsp.ads.PrivonorAds;
import io.privonor.wave.dsp.ads.PrivonorAdsAdDisplayFailureException;
import io.privonor.wave.dsp.ads.PrivonorAdsAdLoadFailureException;
import io.privonor.wave.dsp.ads.PrivonorAdsAdLoadListener;
import io.privonor.wave.dsp.ads.PrivonorAdsInterstitialAdListener;
import io.privonor.wave.dsp.ads.PrivonorAdsReward;
import io.privonor.wave.dsp.ads.PrivonorAdsRewardedAdListener;
import io.privonor.wave.sdk.PrivonorAdListener;
import io.privonor.wave.sdk.PrivonorBannerConfig;
import io.privonor.wave.sdk.PrivonorCMPListener;
import io.privonor.wave.sdk.PrivonorGender;
import io.privonor.wave.sdk.PrivonorRewardedAdShowListener;
import io.privonor.wave.sdk.PrivonorUserProfile;
import io.privonor.wave.sdk.PrivonorWave;
import io.privonor.wave.sdk.UserAcquisitionParameters;
import io.privonor.wave.sdk.banner.PrivonorBannerAdListener;
import io.privonor.wave.ui.license.LicenseActivity;

import java.util.Date;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The example app: one Activity that embeds the SDK and calls it as its users do. Every listener
 * callback it receives is printed as one line (and kept in {@link #lines} for the driver).
 */
public class ExampleActivity extends Activity {
    /**
     * This list is static, so every instance shares it. SDK callbacks add to it from their own
     * threads while the driver streams over it, and a copy-on-write list lets the driver read
     * without locking. Nothing here clears it, so lines build up for the life of the process.
     */
    public static final List<String> lines = new CopyOnWriteArrayList<>();
    /**
     * This field is public so that the driver can call performClick on it, which opens
     * LicenseActivity just as a tap would.
     */
    public Button licenseButton;

    /**
     * This method is static so that the listeners built by the static factories below can call it.
     * The line is added to the list before it is printed, so a waiting driver sees it no later
     * than the console does.
     */
    static void say(String line) {
        lines.add(line);
        System.out.println("example: " + line);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout layout = new LinearLayout(this);
        licenseButton = new Button(this);
        licenseButton.setText("Licenses");
        licenseButton.setOnClickListener(v -> startActivity(new Intent(this, LicenseActivity.class)));
        layout.addView(licenseButton);
        setContentView(layout);
    }

    /** PrivonorWave.initialize with the app's hash, the impression listener, then the privacy and user setters. */
    public void initialize(String hash) {
        PrivonorWave.addAdImpressionDataListener(impression -> say("onImpression " + impression.getAllData()));
        // The completion callback prints onInitializationCompleted, and the driver waits for that
        // exact substring before it calls anything else.
        PrivonorWave.initialize(getApplication(), hash, false, () -> say("onInitializationCompleted"));
        // These setters run as soon as initialize returns, without waiting for its completion
        // callback.
        PrivonorWave.setDoNotSell(false);
        PrivonorWave.setCOPPA(false);
        PrivonorWave.setUserId("example-user");
        // setUserProfile is reached through INSTANCE, unlike the static calls around it.
        PrivonorWave.INSTANCE.setUserProfile(new PrivonorUserProfile(PrivonorGender.FEMALE, 1990));
        // new Date() stamps these acquisition parameters with the time of this call.
        PrivonorWave.setUAParameters(new UserAcquisitionParameters("organic", "example-network", "sub-1", new Date()));
    }

    public void loadAds(String rewarded, String interstitial, String banner) {
        // Each listener prefixes its lines with its kind. A wait on "rewarded on" therefore ends
        // on "rewarded onAdLoad rewarded-1" and equally on "rewarded onError ...", so a failed
        // load also ends the wait.
        PrivonorWave.loadRewardedAd(rewarded, adListener("rewarded"));
        PrivonorWave.loadInterstitialAd(interstitial, adListener("interstitial"));
        // The banner is loaded with this Activity as its context and a default
        // PrivonorBannerConfig. Its listener is the only place where later show and destroy events
        // are reported.
        PrivonorWave.loadBannerAd(this, banner, new PrivonorBannerConfig(), new PrivonorBannerAdListener() {
            public void onBannerAdLoaded() { say("banner onBannerAdLoaded"); }
            public void onBannerAdLoadFailed(Exception e) { say("banner onBannerAdLoadFailed " + e); }
            public void onBannerAdShown() { say("banner onBannerAdShown"); }
            public void onBannerAdDismissed() { say("banner onBannerAdDismissed"); }
        });
    }

    public void showRewarded(String placementId) {
        // Availability is printed first, and the show goes ahead whatever it was. A failed show
        // can then be checked against whether an ad was ready.
        say("rewarded isRewardedAdAvailable " + PrivonorWave.isRewardedAdAvailable(placementId));
        PrivonorWave.showRewardedAd(this, placementId, showListener("rewarded"));
    }

    public void showInterstitial(String placementId) {
        say("interstitial isInterstitialAdAvailable " + PrivonorWave.isInterstitialAdAvailable(placementId));
        PrivonorWave.showInterstitialAd(this, placementId, showListener("interstitial"));
    }

    public void showBanner(String placementId) {
        PrivonorWave.showBannerAd(placementId);
    }

    public void destroyBanner(String placementId) {
        PrivonorWave.destroyBannerAd(placementId);
    }

    public void openConsent() {
        // hasUserConsent is read when onFinished runs, so the printed value reflects the choice
        // made on the consent screen.
        PrivonorWave.openConsentScreen(this, new PrivonorCMPListener() {
            public void onPresented() { say("consent onPresented"); }
            public void onFinished() { say("consent onFinished hasUserConsent=" + PrivonorWave.hasUserConsent()); }
        }, true);
    }

    /** The token API: initialize, getBidToken, load from the token, then show. */
    public void privonorAds(String hash, String interstitial, String rewarded) {
        // Each step is nested in the previous step's callback. COPPA and do-not-sell are set only
        // after initialization completes, the bid token is requested only then, and both loads
        // start only once the token has arrived.
        PrivonorAds.initialize(getApplication(), hash, () -> {
            say("ads onInitializationCompleted version=" + PrivonorAds.getVersion());
            PrivonorAds.setCOPPA(false);
            PrivonorAds.setDoNotSell(false);
            PrivonorAds.getBidToken(token -> {
                // Only the token's length is printed, for example "120 chars" for a 120-character
                // token, or "(empty)" for an empty one. The loads below run either way.
                say("ads onTokenReady " + (token.isEmpty() ? "(empty)" : token.length() + " chars"));
                // The app's own server runs the auction with the bid token and hands back each
                // winning ad's token; the stand-in server takes the placement id for one.
                PrivonorAds.loadInterstitialAdFromToken(interstitial, interstitial, tokenLoad("interstitial"));
                PrivonorAds.loadRewardedAdFromToken(rewarded, rewarded, tokenLoad("rewarded"));
            });
        });
    }

    public void showTokenAds(String interstitial, String rewarded) {
        // Both shows are issued back to back, without waiting for the interstitial to close. They
        // use the placements that privonorAds loaded from tokens.
        PrivonorAds.showInterstitialAd(this, interstitial, new PrivonorAdsInterstitialAdListener() {
            public void onAdClicked() { say("ads interstitial onAdClicked"); }
            public void onAdClosed() { say("ads interstitial onAdClosed"); }
            public void onAdDisplayFailed(PrivonorAdsAdDisplayFailureException e) { say("ads interstitial onAdDisplayFailed " + e); }
            public void onAdDisplayed() { say("ads interstitial onAdDisplayed"); }
        });
        PrivonorAds.showRewardedAd(this, rewarded, new PrivonorAdsRewardedAdListener() {
            public void onUserRewarded(PrivonorAdsReward r) { say("ads rewarded onUserRewarded " + r.getAmount() + " " + r.getCurrency()); }
            public void onAdClicked() { say("ads rewarded onAdClicked"); }
            public void onAdClosed() { say("ads rewarded onAdClosed"); }
            public void onAdDisplayFailed(PrivonorAdsAdDisplayFailureException e) { say("ads rewarded onAdDisplayFailed " + e); }
            public void onAdDisplayed() { say("ads rewarded onAdDisplayed"); }
        });
    }

    /** io.belriza: the SDK base runs its IP-claim task as a future and hands the token to a promise; the AppLovin MAX hand-over. */
    public void belriza() {
        // Each call builds a new BaseBelriZaSdk, and with it a new coroutine scope on the IO
        // dispatcher.
        BaseBelriZaSdk<Object, Object> sdk = new BaseBelriZaSdk<>();
        // Environment.fromContext takes the server URL from the system property
        // io.belriza.server.url first, and from the manifest meta-data of the same name otherwise.
        HttpClient http = new HttpClient(Environment.fromContext(this));
        AdvertiserIdInfo adId = new AdvertiserIdInfo("example-advertiser-id");
        FetchIpClaimTask claim = new FetchIpClaimTask(this, new ValueFuture<>(adId), http, new Logger("BelriZa"), IPProtocol.IPV4);
        // executeAsFuture runs the claim in the SDK's scope. toPromise then blocks a second
        // coroutine on the future and calls resolve with the value, or reject with the unwrapped
        // cause of an ExecutionException. Both callbacks run off the main thread, after belriza
        // has returned.
        sdk.toPromise(sdk.executeAsFuture(claim), new Promise<Object>() {
            public void resolve(Object token) { say("belriza ip claim resolve " + token); }
            public void reject(Throwable exception) { say("belriza ip claim reject " + exception); }
        });
        // Any Exception from the integration or from reading the user id is printed rather than
        // thrown, so the IP claim above carries on regardless.
        try {
            new IntegrationManager().integrateWithAppLovinMax(this, "example-user");
            say("belriza integrateWithAppLovinMax done: AppLovin MAX user id " + AppLovinSdk.getInstance(this).getUserIdentifier());
        } catch (Exception e) {
            say("belriza integrateWithAppLovinMax " + e);
        }
    }

    /** The app also shows ads through AppLovin MAX (the stand-in): one rewarded MAX ad is displayed, which the SDK's ad logger hears. */
    public void maxAdDisplayed() {
        // The printed line below repeats the ad's values by hand rather than reading them back
        // from the ad, so a change to this MaxAd needs the same change there.
        AppLovinBroadcastManager.reportAd("max_ad_displayed", new MaxAd(0.002, null, "example-net", "max-rewarded", null, MaxAdFormat.REWARDED, "max-creative"));
        say("max ad displayed: rewarded, revenue 0.002, network example-net");
    }

    /**
     * onError prints getMessage, which shows as "null" for an exception that has no message.
     */
    private static PrivonorAdListener adListener(String kind) {
        return new PrivonorAdListener() {
            public void onAdLoad(String placementId) { say(kind + " onAdLoad " + placementId); }
            public void onError(Exception e) { say(kind + " onError " + e.getMessage()); }
        };
    }

    /**
     * The same listener serves interstitials too, so an interstitial that reported onAdRewarded
     * would also print a reward line.
     */
    private static PrivonorRewardedAdShowListener showListener(String kind) {
        return new PrivonorRewardedAdShowListener() {
            public void onAdRewarded(float reward) { say(kind + " onAdRewarded " + reward); }
            public void onShow() { say(kind + " onShow"); }
            public void onClose() { say(kind + " onClose"); }
            public void onError(Exception e) { say(kind + " onError " + e.getMessage()); }
            public void onAdShowFailed() { say(kind + " onAdShowFailed"); }
            public void onAdExpired() { say(kind + " onAdExpired"); }
        };
    }

    private static PrivonorAdsAdLoadListener tokenLoad(String kind) {
        return new PrivonorAdsAdLoadListener() {
            // The driver waits on "ads interstitial onAdLoad", which contains-matches both
            // onAdLoaded and onAdLoadFailed, so either outcome ends the wait.
            public void onAdLoaded() { say("ads " + kind + " onAdLoaded"); }
            public void onAdLoadFailed(PrivonorAdsAdLoadFailureException e) { say("ads " + kind + " onAdLoadFailed " + e); }
        };
    }
}
