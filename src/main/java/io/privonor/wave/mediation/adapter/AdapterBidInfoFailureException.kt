package io.privonor.wave.mediation.adapter

/**
 * Why a network gave no bid info for a request.
 */
sealed class AdapterBidInfoFailureException(message: String) : Exception(message) {
    object Timeout : AdapterBidInfoFailureException("The bid info did not arrive in time")

    object AdapterNotAvailable : AdapterBidInfoFailureException("The adapter is not available")
}
