package io.belriza

/**
 * An attribution result: the response or the error, with the test group and SDK config.
 */
data class AttributionOutput(
    val response: AttributionResponse?,
    val error: Throwable?,
    val testGroupId: Int?,
    val sdkConfig: DTOAttributionOutputSdkConfig?,
    val isFromCache: Boolean,
)
