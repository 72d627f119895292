/*
 * Callbacks for ad lifecycle moments: shown, clicked, rewarded, dismissed, closed, events and
 * results.
 */
package io.privonor.wave;

public interface AdLifecycleListener {
    void onAdClicked();

    void onAdDismissed();

    void onAdEvent(AdDisplayError adError);

    void onAdRewarded();

    void onAdResult(DspCustomEventData result);

    void onAdShown();

    void onClose();
}
