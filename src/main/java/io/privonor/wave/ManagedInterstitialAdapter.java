/*
 * Exposes the SDK's own ad loading and showing through the mediation interstitial adapter
 * interface, keyed by a string id. Loading decodes the ad response carried in the mediation config
 * and passes it to AdManager, whose PrefCache then holds the ad. Availability checks that cache,
 * release removes the entry, and showing hands the id to FullscreenAdShower.
 */
package io.privonor.wave;

import android.app.Activity;

import io.privonor.wave.mediation.AdapterAdLoadFailureException;
import io.privonor.wave.mediation.MediationAdLoadConfiguration;
import io.privonor.wave.mediation.MediationAdLoadListener;
import io.privonor.wave.mediation.MediationAdStateListener;
import io.privonor.wave.mediation.adapter.InterstitialAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class ManagedInterstitialAdapter extends InterstitialAdapter {
    public final AdManager adLoader;
    public final FullscreenAdShower adPresenter;

    public ManagedInterstitialAdapter(AdManager adManager, FullscreenAdShower fullscreenAdShower) {
        Intrinsics.checkNotNullParameter(adManager, "adLoader");
        Intrinsics.checkNotNullParameter(fullscreenAdShower, "adPresenter");
        this.adLoader = adManager;
        this.adPresenter = fullscreenAdShower;
    }

    @Override
    public final boolean isAdAvailable(String str) {
        Intrinsics.checkNotNullParameter(str, "id");
        AdManager adManager = this.adLoader;
        PrefCache adsHolder = adManager.adsHolder;
        // An ad counts as available only while PrefCache still holds one under this id.
        return adsHolder.cache.containsKey(str);
    }

    @Override
    public final void loadAd(String str, MediationAdLoadConfiguration.Interstitial interstitial, Activity activity, MediationAdLoadListener.Preloading preloading) {
        Intrinsics.checkNotNullParameter(str, "id");
        Intrinsics.checkNotNullParameter(interstitial, "config");
        Intrinsics.checkNotNullParameter(preloading, "listener");
        // The Activity argument is not used for loading; everything comes from the config extras.
        RequestAdResponse decodeAdResponse = ProtoMappersKt.decodeAdResponse(interstitial);
        if (decodeAdResponse != null) {
            // The preloading listener is wrapped so that AdManager's result reaches the mediation
            // callback.
            this.adLoader.loadAd(str, decodeAdResponse, new PreloadingLoadCallback(preloading));
        } else {
            // A config without a readable response fails at once through the listener, and nothing
            // is cached for the id.
            preloading.onAdLoadFailed(new AdapterAdLoadFailureException("Could not read ad response from load config extras", null, null, 6, null));
        }
    }

    @Override
    public final void release(String str) {
        Intrinsics.checkNotNullParameter(str, "id");
        this.adLoader.removeAd(str);
    }

    @Override
    public final void showAd(String str, Activity activity, MediationAdStateListener.Interstitial interstitial) {
        Intrinsics.checkNotNullParameter(str, "id");
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(interstitial, "listener");
        // State changes during display reach the mediation listener through
        // InterstitialStateAdapter.
        this.adPresenter.show(activity, str, new InterstitialStateAdapter(interstitial));
    }
}
