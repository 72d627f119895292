/*
 * Adapts the ExtendedMarker callbacks to a MediationAdStateListener.Interstitial, keeping no state
 * beyond the wrapped listener. Each callback forwards to exactly one listener method. Custom
 * events pass through with their label, tracking URLs and extras. Display errors are wrapped in an
 * AdapterAdShowFailureException.
 */
package io.privonor.wave;

import io.privonor.wave.mediation.AdapterAdShowFailureException;
import io.privonor.wave.mediation.MediationAdStateListener;

import kotlin.jvm.internal.Intrinsics;

public final class InterstitialStateAdapter implements ExtendedMarker {
    public final MediationAdStateListener.Interstitial interstitial;

    public InterstitialStateAdapter(MediationAdStateListener.Interstitial interstitial) {
        this.interstitial = interstitial;
    }

    @Override // io.privonor.wave.ExtendedMarker
    public final void onAdResult(DspCustomEventData event) {
        Intrinsics.checkNotNullParameter(event, "event");
        this.interstitial.onCustomEvent(event.label, event.trackingUrls, event.extras);
    }

    @Override // io.privonor.wave.ExtendedMarker
    public final void onAdShown() {
        this.interstitial.onAdResumed();
    }

    @Override // io.privonor.wave.ExtendedMarker
    public final void onAdClicked() {
        this.interstitial.onAdPaused();
    }

    @Override // io.privonor.wave.ExtendedMarker
    public final void onAdRewarded() {
        this.interstitial.onAdClicked();
    }

    @Override // io.privonor.wave.ExtendedMarker
    public final void onAdDismissed() {
        this.interstitial.onAdShown();
    }

    /**
     * In this class, onClose is the only path that reaches onAdClosed.
     */
    @Override // io.privonor.wave.ExtendedMarker
    public final void onClose() {
        this.interstitial.onAdClosed();
    }

    /**
     * A display error with no message is reported with an empty string. The original error object
     * is passed along with that message.
     */
    @Override // io.privonor.wave.ExtendedMarker
    public final void onAdEvent(AdDisplayError exception) {
        Intrinsics.checkNotNullParameter(exception, "exception");
        MediationAdStateListener.Interstitial interstitial = this.interstitial;
        String message = exception.getMessage();
        if (message == null) {
            message = "";
        }
        interstitial.onAdShowFailed(new AdapterAdShowFailureException(message, exception, null, 4, null));
    }
}
