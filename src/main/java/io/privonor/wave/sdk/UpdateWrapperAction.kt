/*
 * Saves the wrapper name and its version together as one Pair through the wrapper preferences'
 * setWrapper.
 */
package io.privonor.wave.sdk

import io.privonor.wave.ServiceLocator

internal class UpdateWrapperAction(
    private val locator: ServiceLocator,
    private val wrapper : String,
    private val version : String
) : () -> Unit {
    override fun invoke() {
        with(locator) {
            ServiceLocator.wrapperPreferences.value.setWrapper(wrapper to version)
        }
    }
}
