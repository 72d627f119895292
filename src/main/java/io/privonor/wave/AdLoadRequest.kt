package io.privonor.wave

import io.privonor.wave.ad.AdType

/**
 * A load whose one outcome OncePreloadListener reports: the placement, the ad retrieved for it and
 * the AdHandler (config) whose cache and placement states take the outcome.
 */
internal interface AdLoadRequest {
    val config: AdHandler
    val ad: RetrievedAd
    val placement: String
}

/** The response that a retrieved ad's format is read from. */
internal val RetrievedAd.format: RequestAdResponse
    get() = response

internal fun RequestAdResponse.toAdType(): AdType = AdDataUtils.toAdType(this)
