/*
 * Loads Meta interstitials, one InterstitialAd per call to loadAd, and routes each Meta callback
 * by id through a MetaAdHolder. A successful load stores the ad. A display maps to shown, a
 * dismissal to closed and a click to clicked, and each reaches the show listener that showAd
 * stored for the id. A caller loads an id, shows it, then releases it. Until showAd has run for an
 * id, show events for it are dropped.
 */
package io.privonor.wave.mediation.adapter.meta.interstitial;

import android.app.Activity;
import android.content.Context;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import io.privonor.wave.mediation.MediationAdLoadConfiguration;
import io.privonor.wave.mediation.MediationAdLoadListener;
import io.privonor.wave.mediation.MediationAdStateListener;
import io.privonor.wave.mediation.adapter.InterstitialAdapter;
import io.privonor.wave.mediation.adapter.meta.MetaAdHolder;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Interstitials through Meta Audience Network. Meta takes one listener per ad at load time, so the
 * show listener is kept per id (in MetaAdHolder) and the load listener's callbacks are forwarded to it.
 */
public final class MetaInterstitialAdapter extends InterstitialAdapter {
    private final Context context;
    final MetaAdHolder<InterstitialAd, MediationAdStateListener.Interstitial> ads = new MetaAdHolder<>();

    public MetaInterstitialAdapter(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    @Override
    public final boolean isAdAvailable(String id) {
        return this.ads.isAdAvailable(id);
    }

    @Override
    public final void loadAd(String id, MediationAdLoadConfiguration.Interstitial config, Activity activity,
            MediationAdLoadListener.Preloading listener) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(config, "config");
        Intrinsics.checkNotNullParameter(listener, "listener");
        // The activity may be null, for example for a preload; the context given to the
        // constructor is used instead.
        InterstitialAd interstitialAd = new InterstitialAd(activity != null ? activity : this.context, config.getAdNetworkPlacementId());
        interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(new InterstitialAdListener() {
            @Override
            public void onAdLoaded(Ad ad) {
                // The Preloading overload stores the ad, then calls listener.onAdLoaded on the cpu
                // executor.
                ads.loaded(id, interstitialAd, listener);
            }

            @Override
            public void onError(Ad ad, AdError error) {
                // failed chooses by whether the id is stored: an error before the load succeeded
                // fails the load, and one after it is passed to the show listener as a show
                // failure.
                ads.failed(id, error, listener);
            }

            @Override
            public void onInterstitialDisplayed(Ad ad) {
                ads.shown(id);
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                ads.closed(id);
            }

            @Override
            public void onAdClicked(Ad ad) {
                ads.clicked(id);
            }

            // Impressions are not forwarded; onInterstitialDisplayed already reports the ad as
            // shown.
            @Override
            public void onLoggingImpression(Ad ad) {
            }
        }).withBid(config.getBidResponsePayload()).build());
    }

    @Override
    public final void showAd(String id, Activity activity, MediationAdStateListener.Interstitial listener) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(activity, "activity");
        // If the ad is stored but Meta says it is not loaded, the listener gets AdNotAvailable and
        // the show listener is not kept.
        this.ads.show(id, listener, InterstitialAd::isAdLoaded, ad -> {
            ad.show();
            return Unit.INSTANCE;
        });
    }

    @Override
    public final void release(String id) {
        // false: the ad is destroyed on the calling thread, not posted to the UI thread.
        this.ads.release(id, false);
    }
}
