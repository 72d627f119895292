/*
 * Zero-argument callback that reports a reward to the rewarded listener, taking the amount and
 * currency from the placement's reward settings.
 */
package io.privonor.wave;

import io.privonor.wave.dsp.ads.PrivonorAdsReward;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class UserRewardCallback extends Lambda implements Function0 {

    public final RewardedFullscreenAd rewardContext;

    public UserRewardCallback(RewardedFullscreenAd rewardedFullscreenAd) {
        super(0);
        this.rewardContext = rewardedFullscreenAd;
    }

    public final Object invoke() {
        RewardedFullscreenAd rewardedFullscreenAd = this.rewardContext;
        // The ad, response and placement must all be non-null; only reward may be missing.
        Reward reward = rewardedFullscreenAd.ad.response.placement.reward;
        float amount = 0.0f;
        // A missing reward still triggers onUserRewarded, with amount 0.0 and an empty currency
        // string.
        if (reward != null) {
            amount = reward.amount;
        }
        String currency = reward != null ? reward.currency : null;
        if (currency == null) {
            currency = "";
        }
        rewardedFullscreenAd.rewardedListener.onUserRewarded(new PrivonorAdsReward(amount, currency));
        return Unit.INSTANCE;
    }
}
