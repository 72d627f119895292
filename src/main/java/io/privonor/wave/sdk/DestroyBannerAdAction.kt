/*
 * Defers banner cleanup: when invoked, clears the given placement from the shared banner view
 * model.
 */
package io.privonor.wave.sdk

import io.privonor.wave.ServiceLocator

internal class DestroyBannerAdAction(
    private val globals: ServiceLocator,
    private val placementId: String
) : () -> Unit {
    override fun invoke() {
        ServiceLocator.bannerAdViewModel.value.clear(placementId)
    }
}
