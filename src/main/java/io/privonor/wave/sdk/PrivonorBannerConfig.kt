package io.privonor.wave.sdk

import io.privonor.wave.sdk.banner.PrivonorBannerPosition
import io.privonor.wave.sdk.banner.PrivonorBannerSize

/**
 * How a banner is requested and attached: its size, and the edge of the activity it sits at.
 */
data class PrivonorBannerConfig @JvmOverloads constructor(
    val bannerSize: PrivonorBannerSize = PrivonorBannerSize.MOBILE_LEADERBOARD,
    val bannerPosition: PrivonorBannerPosition = PrivonorBannerPosition.BOTTOM,
)
