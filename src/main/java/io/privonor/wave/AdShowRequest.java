/*
 * Show request that keeps the retrieved ad and an AdHandler on top of what BaseShowAd does, so
 * that close cleanup hands the same ad back through releaseAd.
 */
package io.privonor.wave;

import io.privonor.wave.sdk.PrivonorAdShowListener;

public final class AdShowRequest extends BaseShowAd {
    public final RetrievedAd ad2;
    public final AdHandler handler;

    public AdShowRequest(RetrievedAd retrievedAd, PrivonorAdShowListener adShowListener, AdHandler handler, AdEventDispatcher adEventDispatcher, SentryReporter2 sentry) {
        super(retrievedAd, adEventDispatcher, sentry, adShowListener);
        this.ad2 = retrievedAd;
        this.handler = handler;
    }

    @Override // io.privonor.wave.BaseShowAd
    public final void onCloseCleanup() {
        this.handler.releaseAd(this.ad2);
    }
}
