package io.privonor.wave.mediation

/**
 * How an adapter reports what happens to an ad while it is shown.
 */
interface MediationAdStateListener {
    fun onAdShown()

    fun onAdShowFailed(exception: AdapterAdShowFailureException)

    fun onAdClicked()

    fun onAdClosed()

    fun onAdPaused()

    fun onAdResumed()

    fun onCustomEvent(label: String, trackingUrls: List<String>, extras: Map<String, String>)

    interface Interstitial : MediationAdStateListener

    interface VideoRewarded : MediationAdStateListener {
        fun onUserRewarded()
    }
}
