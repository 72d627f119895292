package io.privonor.wave

/**
 * Error tags of the load states that AdHandler reports.
 */
object AdLoadStateError {
    const val AD_LOAD_FAILED = "AD_LOAD_FAILED"
}
