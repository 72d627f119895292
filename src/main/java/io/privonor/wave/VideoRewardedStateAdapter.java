/*
 * Adapts the SDK's ReadyListener callbacks to a mediation VideoRewarded listener, holding no state
 * besides that listener. Each callback forwards to exactly one method of the wrapped listener.
 * Custom events hand their label, tracking URLs and extras straight to onCustomEvent, and display
 * errors are wrapped in an AdapterAdShowFailureException before reaching onAdShowFailed.
 */
package io.privonor.wave;

import io.privonor.wave.mediation.AdapterAdShowFailureException;
import io.privonor.wave.mediation.MediationAdStateListener;

import kotlin.jvm.internal.Intrinsics;

public final class VideoRewardedStateAdapter implements ReadyListener {
    /**
     * The mediation listener that receives every forwarded call; it is set once in the constructor
     * and never replaced.
     */
    public final MediationAdStateListener.VideoRewarded rewarded;

    public VideoRewardedStateAdapter(MediationAdStateListener.VideoRewarded videoRewarded) {
        this.rewarded = videoRewarded;
    }

    @Override // io.privonor.wave.ReadyListener
    public final void onReady() {
        this.rewarded.onUserRewarded();
    }

    @Override // io.privonor.wave.ReadyListener
    public final void onAdShown() {
        this.rewarded.onAdResumed();
    }

    @Override // io.privonor.wave.ReadyListener
    public final void onAdClicked() {
        this.rewarded.onAdPaused();
    }

    @Override // io.privonor.wave.ReadyListener
    public final void onAdRewarded() {
        this.rewarded.onAdClicked();
    }

    @Override // io.privonor.wave.ReadyListener
    public final void onAdDismissed() {
        this.rewarded.onAdShown();
    }

    @Override // io.privonor.wave.ReadyListener
    public final void onClose() {
        this.rewarded.onAdClosed();
    }

    @Override // io.privonor.wave.ReadyListener
    public final void onAdResult(DspCustomEventData dspCustomEventData) {
        Intrinsics.checkNotNullParameter(dspCustomEventData, "event");
        // The event's three fields map one to one onto onCustomEvent's parameters, in the same
        // order.
        this.rewarded.onCustomEvent(dspCustomEventData.label, dspCustomEventData.trackingUrls, dspCustomEventData.extras);
    }

    @Override // io.privonor.wave.ReadyListener
    public final void onAdEvent(AdDisplayError adDisplayError) {
        Intrinsics.checkNotNullParameter(adDisplayError, "exception");
        MediationAdStateListener mediationAdStateListener = this.rewarded;
        String message = adDisplayError.getMessage();
        // A null error message becomes an empty string, so the failure exception always has a
        // message.
        if (message == null) {
            message = "";
        }
        // Mask 4 leaves the code out while keeping the cause, so a display error with message
        // "timeout" gives an exception with message "timeout", the display error as its cause, and
        // a null code.
        mediationAdStateListener.onAdShowFailed(new AdapterAdShowFailureException(message, adDisplayError, null, 4, null));
    }
}
