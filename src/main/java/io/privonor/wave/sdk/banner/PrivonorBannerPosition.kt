package io.privonor.wave.sdk.banner

/**
 * Where a banner loaded through PrivonorWave is attached in the activity.
 */
enum class PrivonorBannerPosition {
    TOP,
    BOTTOM,
}
