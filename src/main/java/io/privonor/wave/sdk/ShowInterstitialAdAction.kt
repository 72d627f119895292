/*
 * Shows an interstitial ad by passing the activity, placement id and listener to adHandler with
 * AdType.INTERSTITIAL. The listener may be null here, unlike in ShowRewardedAdAction.
 */
package io.privonor.wave.sdk

import android.app.Activity
import io.privonor.wave.ServiceLocator
import io.privonor.wave.ad.AdType

internal class ShowInterstitialAdAction(
    private val locator: ServiceLocator,
    private val activity: Activity,
    private val placementId: String,
    private val listener: PrivonorAdShowListener?
) : () -> Unit {
    override fun invoke() {
        with(locator) {
            adHandler.showAd(
                activity,
                placementId,
                AdType.INTERSTITIAL,
                listener
            )
        }
    }
}
