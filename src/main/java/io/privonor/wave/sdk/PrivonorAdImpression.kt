package io.privonor.wave.sdk

/**
 * One shown ad's impression data, as PrivonorImpressionDataListener receives it. revenue is the
 * auction price per single impression (the price per mille divided by 1000); null when unknown.
 */
class PrivonorAdImpression(
    val externalUserId: String,
    val placementId: String,
    val placementType: String,
    val adNetwork: String,
    val revenue: Double?,
) {
    /** Every field by its name, for logs. */
    fun getAllData(): Map<String, Any?> = mapOf(
        "externalUserId" to externalUserId,
        "placementId" to placementId,
        "placementType" to placementType,
        "adNetwork" to adNetwork,
        "revenue" to revenue,
    )
}
