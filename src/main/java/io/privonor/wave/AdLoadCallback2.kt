/*
 * Reports the outcome of a banner ad load to the ad's holder once per instance. Whichever of
 * onAdLoaded or onAdLoadFailed runs first clears pending, and any later call returns at once. A
 * success saves the retrieved ad in preferences and then moves the placement to a display state. A
 * failure moves it to an error state that carries the adapter's exception.
 */
package io.privonor.wave

import android.view.View
import io.privonor.wave.mediation.AdapterAdLoadFailureException
import io.privonor.wave.mediation.MediationAdLoadListener
import io.privonor.wave.threading.cpuExecutor

/**
 * Subclasses must also be BannerAdListener; both callbacks cast to it and would throw
 * otherwise.
 */
abstract class AdLoadCallback2() : MediationAdLoadListener.Banner {

    /**
     * Starts true and is only ever set to false, so each callback acts at most once and only the
     * first outcome counts.
     */
    var pending = true

    init {
        // Passes this instance to AdLoadTimeoutCallback through cpuExecutor with 60_000L, so
        // constructing a subclass is enough to hand it over.
        cpuExecutor(60_000L, f = AdLoadTimeoutCallback(this))
    }

    final override fun onAdLoadFailed(exception: AdapterAdLoadFailureException) {
        if (!pending) {
            return
        }
        pending = false

        val listener = this as BannerAdListener
        val request = listener.adUnit
        listener.holder.updateState(
            listener.placementKey,
            ActivityErrorState(
                request.activity,
                "ERROR_HANDLE_LOAD_BY_ADAPTER",
                exception,
                request.fullscreen,
                request.retrievedAd.response
            )
        )
    }

    final override fun onAdLoaded(view: View) {
        if (!pending) {
            return
        }
        pending = false

        val listener = this as BannerAdListener
        val preferences = listener.holder.sharedPref
        val placementId = listener.placementKey
        // Stores the retrieved ad under "<placementId>_RETRIEVED_AD"
        val key = arrayOf(placementId, "RETRIEVED_AD").joinToString("_")
        // The retrieved ad is persisted before the manager is told about the success.
        preferences.put(listener.adUnit.retrievedAd, key)
        val request = listener.adUnit
        listener.holder.updateState(
            listener.placementKey,
            RetrievedAdDisplay(request.activity, request.retrievedAd, view, request.fullscreen)
        )
    }
}
