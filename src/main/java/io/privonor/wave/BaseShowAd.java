/*
 * Abstract base for ad show listeners that passes the retrieved ad, event dispatcher, error
 * reporter and show listener to AbstractInterstitialListener with a trailing 0.
 */
package io.privonor.wave;

import io.privonor.wave.sdk.PrivonorAdShowListener;

import kotlin.jvm.internal.Intrinsics;

public abstract class BaseShowAd extends AbstractInterstitialListener {
    public BaseShowAd(RetrievedAd retrievedAd, AdEventDispatcher adEventDispatcher, SentryReporter2 sentryReporter2, PrivonorAdShowListener privonorAdShowListener) {
        super(retrievedAd, adEventDispatcher, sentryReporter2, privonorAdShowListener, 0);
        // Only the first three arguments are null-checked, so the show listener may be null as far
        // as this constructor goes.
        Intrinsics.checkNotNullParameter(retrievedAd, "retrievedAd");
        Intrinsics.checkNotNullParameter(adEventDispatcher, "stateNotifier");
        Intrinsics.checkNotNullParameter(sentryReporter2, "errorReport");
    }
}
