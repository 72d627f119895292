/*
 * Tells the presenter's rewarded listener that the user earned the reward, passing the placement's
 * reward amount; with no listener set it does nothing.
 */
package io.privonor.wave;

import io.privonor.wave.sdk.PrivonorRewardedAdShowListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RewardGrantAction extends Lambda<Unit> implements Function0<Unit> {
    public final RewardedAdPresenter owner;

    public RewardGrantAction(RewardedAdPresenter owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final Unit invoke() {
        RewardedAdPresenter rewardedAdPresenter = this.owner;
        PrivonorRewardedAdShowListener privonorRewardedAdShowListener = rewardedAdPresenter.rewardedListener;
        if (privonorRewardedAdShowListener != null) {
            Reward reward = rewardedAdPresenter.ad.response.placement.reward;
            // A placement without a reward reports 0.0 rather than skipping the callback.
            privonorRewardedAdShowListener.onAdRewarded(reward != null ? reward.amount : 0.0f);
        }
        return Unit.INSTANCE;
    }
}
