package io.privonor.wave.sdk.banner

/**
 * The banner sizes the SDK serves, in dp. styleableValue is the value of the bannerSize attribute
 * of PrivonorBannerLayout in XML.
 */
enum class PrivonorBannerSize(val width: Int, val height: Int, val styleableValue: Int) {
    MOBILE_LEADERBOARD(320, 50, 1),
    MREC(300, 250, 2),
    LEADERBOARD(728, 90, 0);

    companion object {
        fun fromStyleableInt(value: Int): PrivonorBannerSize = entries.first { it.styleableValue == value }
    }
}
