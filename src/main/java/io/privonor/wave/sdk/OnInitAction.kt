package io.privonor.wave.sdk

import io.privonor.wave.AdapterConfigSource
import io.privonor.wave.PrivonorGlobals

internal class OnInitAction(
    private val callback: (given: PrivonorGlobals) -> Unit,
) : () -> Unit {
    override fun invoke() {
        // Reads the global instance when invoked, not when constructed.
        val instance = PrivonorGlobals.instance
        val source: AdapterConfigSource? = null
        // Always fails with IncompatibleClassChangeError before the callback is scheduled.
        throw IncompatibleClassChangeError()
        source!!.execute {
            callback(instance)
        }
    }
}
