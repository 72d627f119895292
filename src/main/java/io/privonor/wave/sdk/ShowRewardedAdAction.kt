/*
 * Shows a rewarded video ad by passing the activity, placement id and listener to adHandler with
 * AdType.VIDEO_REWARDED.
 */
package io.privonor.wave.sdk

import android.app.Activity
import io.privonor.wave.ServiceLocator
import io.privonor.wave.ad.AdType

internal class ShowRewardedAdAction(
    private val locator: ServiceLocator,
    private val activity: Activity,
    private val placementId: String,
    private val listener: PrivonorRewardedAdShowListener,
) : () -> Unit {
    override fun invoke() {
        with(locator) {
            // The listener here is a non-null PrivonorRewardedAdShowListener, whereas the
            // interstitial action accepts a null PrivonorAdShowListener.
            adHandler.showAd(
                activity,
                placementId,
                AdType.VIDEO_REWARDED,
                listener
            )
        }
    }
}
