package io.privonor.wave.sdk

import io.privonor.wave.PrivonorGlobals

internal class IfAttachedOrOnInitAction(
    private val callback: (given: PrivonorGlobals) -> Unit,
    private val argument: PrivonorGlobals
) : () -> Unit {
    /**
     * Passes the globals captured at construction, not the current instance.
     */
    override fun invoke() {
        callback(argument)
    }
}
