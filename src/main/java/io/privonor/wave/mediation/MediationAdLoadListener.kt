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

    /** For banners: the loaded view is handed over, and it reports its own show and click. */
    interface Banner : MediationAdLoadListener {
        fun onAdLoaded(view: View)

        fun onAdShown()

        fun onAdClicked()
    }
}
