/*
 * Forwards an ad load's success and failure to a MediationAdLoadListener.Preloading: start reports
 * the ad as loaded, and handle reports failure with the ConfigException as cause.
 */
package io.privonor.wave;

import io.privonor.wave.mediation.AdapterAdLoadFailureException;
import io.privonor.wave.mediation.MediationAdLoadListener;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PreloadingLoadCallback implements AdCallback {
    public final MediationAdLoadListener.Preloading listener;

    public PreloadingLoadCallback(MediationAdLoadListener.Preloading preloading) {
        this.listener = preloading;
    }

    @Override
    public final void handle(ConfigException configException) {
        Intrinsics.checkNotNullParameter(configException, "exception");
        MediationAdLoadListener.Preloading preloading = this.listener;
        String message = configException.getMessage();
        if (message == null) {
            message = "";
        }
        // The 4 passed with DefaultConstructorMarker is a Kotlin default-argument mask selecting
        // the third parameter, so that parameter takes its default and the null given for it is
        // ignored.
        preloading.onAdLoadFailed(new AdapterAdLoadFailureException(message, configException, (Integer) null, 4, (DefaultConstructorMarker) null));
    }

    @Override
    public final void start() {
        this.listener.onAdLoaded();
    }
}
