/*
 * Base for interstitial adapters: the type is fixed to INTERSTITIAL, and the general preloading
 * load call is narrowed to interstitial configurations before reaching the subclass's own load and
 * show methods.
 */
package io.privonor.wave.mediation.adapter;

import android.app.Activity;

import io.privonor.wave.ad.AdType;
import io.privonor.wave.mediation.MediationAdLoadConfiguration;
import io.privonor.wave.mediation.MediationAdLoadListener;
import io.privonor.wave.mediation.MediationAdStateListener;

/**
 * The adapter for {@link AdType#INTERSTITIAL}.
 */
public abstract class InterstitialAdapter extends PreloadingAdAdapter {

    private final AdType type = AdType.INTERSTITIAL;

    public InterstitialAdapter() {
        super(null);
    }

    @Override
    public final AdType getType() {
        return type;
    }

    @Override
    public final void loadAd(
        String id,
        MediationAdLoadConfiguration config,
        Activity activity,
        MediationAdLoadListener.Preloading listener
    ) {
        // A configuration of any other kind is not loaded; the listener is reported an
        // invalid-adapter error instead.
        if (config instanceof MediationAdLoadConfiguration.Interstitial) {
            // With the argument cast, Java picks the more specific abstract overload, so this
            // calls the subclass implementation rather than recursing into this method.
            loadAd(id, (MediationAdLoadConfiguration.Interstitial) config, activity, listener);
        } else {
            invokeInvalidAdapterError(listener);
        }
    }

    public abstract void loadAd(
        String id,
        MediationAdLoadConfiguration.Interstitial config,
        Activity activity,
        MediationAdLoadListener.Preloading listener
    );

    public abstract void showAd(
        String id,
        Activity activity,
        MediationAdStateListener.Interstitial listener
    );
}
