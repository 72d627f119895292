/*
 * Pauses auto-refresh for a placement only by adding its id to the banner view model's pausedIds.
 * No other banner call is made.
 */
package io.privonor.wave.sdk

import io.privonor.wave.ServiceLocator

internal class StopBannerAutoRefreshAction(
    private val locator: ServiceLocator,
    private val placementId: String
) : () -> Unit {
    override fun invoke() {
        with(locator) {
            ServiceLocator.bannerAdViewModel.value.pausedIds.add(placementId)
        }
    }
}
