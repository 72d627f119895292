/*
 * Requests an interstitial ad for a placement once validation passes. Any non-null listener is
 * added to that placement's insertion-ordered set, so adding the same listener twice keeps one
 * entry.
 */
package io.privonor.wave.sdk

import io.privonor.wave.ServiceLocator
import io.privonor.wave.ad.AdType

internal class LoadInterstitialAdAction(
    private val globals: ServiceLocator,
    private val placementId: String,
    private val listener: PrivonorAdListener?
) : () -> Unit {
    override fun invoke() {
        if (!PrivonorWave.validatePlacement(globals, placementId, listener)) return
        globals.adHandler.run {
            if (listener != null) {
                listeners.getOrPut(placementId) { LinkedHashSet() }.add(listener)
            }
            requestAd(placementId, AdType.INTERSTITIAL)
        }
    }
}
