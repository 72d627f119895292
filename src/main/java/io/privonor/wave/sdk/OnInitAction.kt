package io.privonor.wave.sdk

import io.privonor.wave.PreferenceStore
import io.privonor.wave.ServiceLocator

internal class OnInitAction(
    private val callback: (given: ServiceLocator) -> Unit,
) : () -> Unit {
    override fun invoke() {
        // Reads the global instance when invoked, not when constructed.
        val instance = ServiceLocator.instance
        // The SDK's lifecycle gate: the callback runs once initialization has completed.
        val source: PreferenceStore = ServiceLocator.adapterConfigSource.value
        source.execute {
            callback(instance)
        }
    }
}
