/*
 * Connects the SDK's AdCallback to a mediation Preloading listener. start reports a loaded ad, and
 * handle wraps a ConfigException in an AdapterAdLoadFailureException passed to onAdLoadFailed.
 */
package io.privonor.wave;

import io.privonor.wave.mediation.AdapterAdLoadFailureException;
import io.privonor.wave.mediation.MediationAdLoadListener;

import kotlin.jvm.internal.Intrinsics;

public final class PreloadingListenerAdapter implements AdCallback {
    public final MediationAdLoadListener.Preloading listener;

    public PreloadingListenerAdapter(MediationAdLoadListener.Preloading listener) {
        this.listener = listener;
    }

    @Override // io.privonor.wave.AdCallback
    public void start() {
        this.listener.onAdLoaded();
    }

    @Override // io.privonor.wave.AdCallback
    public void handle(ConfigException exc) {
        Intrinsics.checkNotNullParameter(exc, "exception");
        MediationAdLoadListener preloading = this.listener;
        String message = exc.getMessage();
        // A ConfigException without a message becomes an empty string, so the failure always
        // carries a non-null message.
        if (message == null) {
            message = "";
        }
        // The original exception is passed as the second argument, so the listener can reach the
        // underlying cause.
        preloading.onAdLoadFailed(new AdapterAdLoadFailureException(message, exc, null, 4, null));
    }
}
