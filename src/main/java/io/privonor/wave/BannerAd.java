/*
 * Holds a fetched ad together with its banner load configuration, on top of the activity state
 * that the superclass builds from the activity and the fullscreen flag.
 */
package io.privonor.wave;

import android.app.Activity;

import io.privonor.wave.mediation.MediationAdLoadConfiguration;

import kotlin.jvm.internal.Intrinsics;

public final class BannerAd extends ActivityState {
    public final RetrievedAd retrievedAd;
    public final MediationAdLoadConfiguration.Banner loadConfiguration;

    public BannerAd(Activity activity, RetrievedAd retrievedAd, MediationAdLoadConfiguration.Banner mediationLoadConfiguration, boolean fullscreen) {
        // The superclass constructor must run first, so it receives the activity before the null
        // checks below can reject it.
        super(activity, fullscreen, 0);
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(retrievedAd, "retrievedAd");
        Intrinsics.checkNotNullParameter(mediationLoadConfiguration, "mediationLoadConfiguration");
        this.retrievedAd = retrievedAd;
        this.loadConfiguration = mediationLoadConfiguration;
    }
}
