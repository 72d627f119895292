/*
 * Resumes showing the banner for the given placement id by calling resumeShow on the banner view
 * model.
 */
package io.privonor.wave.sdk

import io.privonor.wave.ServiceLocator

internal class StartBannerAutoRefreshAction(
    private val locator: ServiceLocator,
    private val placementId: String
) : () -> Unit {
    override fun invoke() {
        with(locator) {
            ServiceLocator.bannerAdViewModel.value.resumeShow(placementId)
        }
    }
}
