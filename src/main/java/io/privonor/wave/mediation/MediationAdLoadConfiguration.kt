package io.privonor.wave.mediation

import io.privonor.wave.sdk.banner.PrivonorBannerSize

/**
 * What an adapter needs to load one ad: the SDK's placement, the network's own placement id, the
 * bid payload the network renders from, and extras such as the encoded ad response.
 */
sealed class MediationAdLoadConfiguration(
    val placementId: String,
    val adNetworkPlacementId: String,
    val bidResponsePayload: String?,
    val extras: Map<String, String?>,
) {
    class VideoRewarded(
        placementId: String,
        adNetworkPlacementId: String,
        bidResponsePayload: String?,
        extras: Map<String, String?>,
    ) : MediationAdLoadConfiguration(placementId, adNetworkPlacementId, bidResponsePayload, extras)

    class Interstitial(
        placementId: String,
        adNetworkPlacementId: String,
        bidResponsePayload: String?,
        extras: Map<String, String?>,
    ) : MediationAdLoadConfiguration(placementId, adNetworkPlacementId, bidResponsePayload, extras)

    class Banner(
        placementId: String,
        adNetworkPlacementId: String,
        bidResponsePayload: String?,
        extras: Map<String, String?>,
        val bannerSize: PrivonorBannerSize,
    ) : MediationAdLoadConfiguration(placementId, adNetworkPlacementId, bidResponsePayload, extras)
}
