package io.privonor.wave.sdk;

/**
 * Extends [PrivonorAdShowListener] with a callback for rewards granted by a rewarded ad.
 */
public interface PrivonorRewardedAdShowListener extends PrivonorAdShowListener {
    /**
     * Called when the user has earned a reward.
     *
     * @param reward The reward amount granted to the user.
     */
    void onAdRewarded(float reward);
}
