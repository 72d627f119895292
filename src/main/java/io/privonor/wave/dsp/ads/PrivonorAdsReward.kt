package io.privonor.wave.dsp.ads

/**
 * The reward a rewarded ad grants: its amount and currency (empty when the ad names none).
 */
class PrivonorAdsReward(val amount: Float, val currency: String)
