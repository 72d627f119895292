/*
 * Shows a previously retrieved ad when invoked. It first clears the stored copy of the ad and
 * marks its placement as SHOWING, then branches. An expired ad is reported to the listener and may
 * trigger a reload, while a valid ad is announced to the load listeners and handed to the adapter
 * that matches its ad type. An adapter that is not a preloading adapter is reported as an error
 * through the crash reporter and the listener.
 */
package io.privonor.wave

import android.app.Activity

import io.privonor.wave.ad.AdType
import io.privonor.wave.mediation.adapter.InterstitialAdapter
import io.privonor.wave.mediation.adapter.PreloadingAdAdapter
import io.privonor.wave.mediation.adapter.VideoRewardedAdapter
import io.privonor.wave.sdk.PrivonorAdShowListener
import io.privonor.wave.sdk.PrivonorRewardedAdShowListener
import io.privonor.wave.threading.uiExecutor

internal class ShowLoadedAdAction(
    private val owner: AdHandler,
    private val activity: Activity,
    private val ad: RetrievedAd,
    private val listener: PrivonorAdShowListener?
) : () -> Unit {
    override fun invoke() {
        // This runs before the expiry check, so the stored entry is cleared even when the ad turns
        // out to be expired.
        owner.sharedPref.removeAll("${ad.response.placement.id}_RETRIEVED_AD")
        owner.placementStates[ad.response.placement.id] =
            AdState.SHOWING
        if (ad.isExpired()) {
            // Expired ads are reported to the listener and may trigger an automatic reload
            listener?.let { privonorAdShowListener ->
                privonorAdShowListener.onAdExpired()
                AdError2("Ad has expired")
                    .also(privonorAdShowListener::onError)
            }
            val placementId = ad.response.placement.id
            val adType = AdDataUtils.toAdType(ad.response)
            if (owner.metadataRepository.isAutoReloadEnabled()) {
                val metadataRepository = owner.metadataRepository
                // Raises the stored count by one, so 2 becomes 3, and writes the new value to both
                // the in-memory cache and shared preferences under the same key.
                val autoReloadCount = metadataRepository.getAutoReloadCount() + 1
                SdkStorage.cache["io.privonor.wave.AUTO_RELOAD_COUNT_KEY"] = autoReloadCount
                metadataRepository.sharedPref.put(autoReloadCount, "io.privonor.wave.AUTO_RELOAD_COUNT_KEY")
                owner.loadAd(placementId, adType)
            }
            // An expired ad never reaches an adapter.
            return
        }
        val adStateNotifier = owner.adStateNotifier
        WaveLogger.logDebug("Triggering ad show init")
        for (callback in adStateNotifier.loadListeners) {
            (callback as (RetrievedAd) -> Unit)(ad)
        }
        when (val adapter = owner.resolveAdapter(ad)) {
            is PreloadingAdAdapter -> when (AdDataUtils.toAdType(ad.response)) {
                AdType.VIDEO_REWARDED ->
                    (adapter as? VideoRewardedAdapter)?.showAd(
                        ad.response.requestId,
                        activity,
                        RewardedShowCallback(
                            ad, listener as? PrivonorRewardedAdShowListener,
                            owner, owner.adStateNotifier,
                            owner.sentryReport
                        )
                    )
                AdType.INTERSTITIAL ->
                    (adapter as? InterstitialAdapter)?.showAd(
                        ad.response.requestId,
                        activity,
                        AdShowRequest(
                            ad, listener, owner,
                            owner.adStateNotifier, owner.sentryReport
                        )
                    )
                else -> Unit
            }
            else -> AdError2("Invalid adapter state on show")
                .also {
                    CrashReporter.log(
                        owner.sentryReport,
                        "INVALID_ADAPTER_STATE",
                        it, ad.response
                    )
                }
                .let {
                    uiExecutor(
                        AdShowErrorNotifier(
                            listener,
                            it
                        )
                    )
                }
        }
    }
}
