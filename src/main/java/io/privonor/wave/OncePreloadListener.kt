/*
 * Ends a mediated preload at most once: whichever of onAdLoaded, onAdLoadFailed or the timeout
 * task runs first records its result in the shared config and calls finishLoading, and later calls
 * do nothing.
 */
package io.privonor.wave

import io.privonor.wave.mediation.AdapterAdLoadFailureException
import io.privonor.wave.mediation.MediationAdLoadListener
import io.privonor.wave.threading.cpuExecutor

abstract class OncePreloadListener : MediationAdLoadListener.Preloading {
    @JvmField
    var pending = true

    init {
        cpuExecutor(60_000L) {

            // time out
            onAdLoadFailed(AdapterAdLoadFailureException.Timeout)
        }
    }

    final override fun onAdLoaded() {
        // pending is checked and cleared under the lock, so only the first caller goes on.
        synchronized(this) {
            if (!pending) {
                return
            }

            pending = false
        }

        // The cast throws ClassCastException unless the subclass also implements AdLoadRequest;
        // the ad is stored under placement + "_RETRIEVED_AD" before finishLoading runs.
        with(this as AdLoadRequest) {
            config.adStore.put(ad, "${placement}_RETRIEVED_AD")
            config.loadResults[placement] = LoadedAd(ad)

            config.finishLoading(placement, ad.format.toAdType())
        }
    }

    final override fun onAdLoadFailed(exception: AdapterAdLoadFailureException) {
        synchronized(this) {
            if (!pending) {
                return
            }

            pending = false
        }

        with(this as AdLoadRequest) {
            config.loadResults[placement] = FailedResult(
                "ERROR_HANDLE_LOAD_BY_ADAPTER",
                exception,
                ad.format,
            )

            config.finishLoading(placement, ad.format.toAdType())
        }
    }
}
