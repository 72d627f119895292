package io.privonor.wave.sdk.banner

/**
 * The callbacks of one banner placement, on the main thread.
 */
interface PrivonorBannerAdListener {
    fun onBannerAdLoaded()

    fun onBannerAdLoadFailed(exception: Exception)

    fun onBannerAdShown()

    fun onBannerAdDismissed()
}
