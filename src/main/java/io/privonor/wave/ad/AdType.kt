package io.privonor.wave.ad

/**
 * The ad types a placement serves. A response's placement type maps onto these in
 * AdDataUtils.toAdType.
 */
enum class AdType {
    INTERSTITIAL,
    VIDEO_REWARDED,
    BANNER,
}
