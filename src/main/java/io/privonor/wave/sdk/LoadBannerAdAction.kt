/*
 * Registers a banner placement with the shared banner manager when invoked. A blank placement ID
 * is first logged to the crash reporter and reported to the listener on the UI thread. The action
 * then returns without touching manager state. Otherwise the listener and config are stored under
 * the placement ID, and a placement seen for the first time also gets an activity-bound initial
 * state followed by a state update.
 */
package io.privonor.wave.sdk

import android.app.Activity
import io.privonor.wave.ActivityOverlay
import io.privonor.wave.ActivityOverlayBase
import io.privonor.wave.AdError2
import io.privonor.wave.CrashReporter
import io.privonor.wave.ServiceLocator
import io.privonor.wave.sdk.banner.PrivonorBannerAdListener
import io.privonor.wave.threading.uiExecutor

internal class LoadBannerAdAction(
    private val globals: ServiceLocator,
    private val placementId: String,
    private val listener: PrivonorBannerAdListener?,
    private val activity: Activity,
    private val config: PrivonorBannerConfig
) : () -> Unit {
    override fun invoke() {
        val placementIdNotValid = placementId.isBlank()
        if (placementIdNotValid) {
            AdError2(
                "Placement Id is missing",
            ).let {
                CrashReporter.log(
                    ServiceLocator.sentryReporter.value,
                    "MISSING_PLACEMENT_ID",
                    it
                )
                uiExecutor {
                    listener?.onBannerAdLoadFailed(it)
                }
            }
        }
        if (placementIdNotValid) return

        val bannerManager = ServiceLocator.bannerAdViewModel.value

        // A null listener leaves any earlier listener for this placement in place, while the
        // config is always replaced.
        listener?.let { bannerManager.listeners[placementId] = it }
        bannerManager.configs[placementId] = config

        // State is created once per placement, so a repeated load for an existing placement only
        // refreshes its listener and config.
        if (!bannerManager.states.containsKey(placementId)) {
            bannerManager.states[placementId] = ActivityOverlayBase(activity)
            bannerManager.updateState(placementId, ActivityOverlay(activity, false))
        }
    }
}
