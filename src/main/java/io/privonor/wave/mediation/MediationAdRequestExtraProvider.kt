package io.privonor.wave.mediation

import io.privonor.wave.SentryReporter2
import io.privonor.wave.ad.AdType
import io.privonor.wave.mediation.adapter.AdapterBidInfoFailureException
import io.privonor.wave.mediation.adapter.AdapterStateHolder
import io.privonor.wave.mediation.adapter.BidInfo
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger

/**
 * Collects, for an ad request, the bid token of every network that is available for the ad type,
 * with the app id it was initialized with. The callback runs once, after every network answered or
 * timed out; a network without a token adds nothing.
 */
class MediationAdRequestExtraProvider(
    private val adapterStateHolder: AdapterStateHolder,
    private val sentryReporter: SentryReporter2,
) {
    fun provide(adType: AdType, callback: (Map<AdapterManifest, AdapterRequestExtra>) -> Any?) {
        val networks = adapterStateHolder.getAvailableAdapters().filter { it.second == adType }.map { it.first }
        if (networks.isEmpty()) {
            callback(emptyMap())
            return
        }
        val extras = ConcurrentHashMap<AdapterManifest, AdapterRequestExtra>()
        val remaining = AtomicInteger(networks.size)
        networks.forEach { manifest ->
            val appId = adapterStateHolder.getAdapterCredentials(manifest, adType)?.first
            adapterStateHolder.getAdapterBidInfo(manifest, adType, object : StateFullAdapterBidInfoListener(BID_INFO_TIMEOUT) {
                override fun success(bidInfo: BidInfo) {
                    bidInfo.token?.let { extras[manifest] = AdapterRequestExtra(it, appId) }
                    if (remaining.decrementAndGet() == 0) callback(extras)
                }

                override fun failure(exception: AdapterBidInfoFailureException) {
                    sentryReporter.reportThrowableWithContext("ADAPTER_BID_INFO_FAILURE", exception, null, mapOf("adapter" to manifest.name))
                    if (remaining.decrementAndGet() == 0) callback(extras)
                }
            })
        }
    }

    private companion object {
        const val BID_INFO_TIMEOUT = 2_000L
    }
}
