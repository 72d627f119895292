package io.privonor.wave

import android.view.View
import io.privonor.wave.mediation.AdapterAdLoadFailureException
import io.privonor.wave.mediation.MediationAdLoadListener
import io.privonor.wave.threading.cpuExecutor

/**
 * Subclasses must also be BannerAdLoadListener; both callbacks cast to it and would throw
 * otherwise.
 */
abstract class AdLoadCallback2() : MediationAdLoadListener.Banner {

    /**
     * Only the first result is reported; later load or failure calls become no-ops once this is
     * cleared.
     */
    var pending = true

    init {
        // Hands a timeout callback for this instance to cpuExecutor with a 60_000 ms delay.
        cpuExecutor(60_000L, block = AdLoadTimeoutCallback(this))
    }

    final override fun onAdLoadFailed(exception: AdapterAdLoadFailureException) {
        if (!pending) {
            return
        }
        pending = false

        val listener = this as BannerAdLoadListener
        val request = listener.adRequest
        listener.controller.onLoadResult(
            listener.placementId,
            AdLoadFailure(
                request.requestId,
                "ERROR_HANDLE_LOAD_BY_ADAPTER",
                exception,
                request.adFormat,
                request.retrievedAd.id
            )
        )
    }

    final override fun onAdLoaded(view: View) {
        if (!pending) {
            return
        }
        pending = false

        val listener = this as BannerAdLoadListener
        val preferences = listener.controller.preferences
        val placementId = listener.placementId
        // Stores the retrieved ad under "<placementId>_RETRIEVED_AD"
        val key = arrayOf(placementId, "RETRIEVED_AD").joinToString("_")
        // The retrieved ad is persisted before the controller is told about the success.
        preferences.save(listener.adRequest.retrievedAd, key)
        val request = listener.adRequest
        listener.controller.onLoadResult(
            listener.placementId,
            AdLoadSuccess(request.requestId, request.retrievedAd, view, request.adFormat)
        )
    }
}
