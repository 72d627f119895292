/*
 * Asks the banner view model to show the banner for the given placement id each time it runs.
 */
package io.privonor.wave.sdk

import io.privonor.wave.ServiceLocator

internal class ShowBannerAdAction(
    private val locator: ServiceLocator,
    private val placementId: String,
) : () -> Unit {
    override fun invoke() {
        with(locator) {
            ServiceLocator.bannerAdViewModel.value.show(placementId)
        }
    }
}
