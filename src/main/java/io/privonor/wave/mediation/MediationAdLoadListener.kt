package io.privonor.wave.mediation

import android.view.View

/**
 * How an adapter reports the outcome of a load.
 */
interface MediationAdLoadListener {
    fun onAdLoadFailed(exception: AdapterAdLoadFailureException)

    /** For ads that are loaded first and shown later (interstitial, rewarded). */
    interface Preloading : MediationAdLoadListener {
        fun onAdLoaded()
    }

    /** For banners: the loaded view is handed over, and it reports its own show, click and events. */
    interface Banner : MediationAdLoadListener {
        fun onAdLoaded(view: View)

        fun onAdShown()

        fun onAdClicked()

        fun onCustomEvent(label: String, trackingUrls: List<String>, extras: Map<String, String>)
    }
}
