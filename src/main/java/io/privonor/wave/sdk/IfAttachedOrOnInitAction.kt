/*
 * Wraps a callback and a locator so that invoking the action passes that locator to the callback.
 */
package io.privonor.wave.sdk

import io.privonor.wave.ServiceLocator

internal class IfAttachedOrOnInitAction(
    private val callback: (given: ServiceLocator) -> Unit,
    private val argument: ServiceLocator
) : () -> Unit {
    override fun invoke() {
        callback(argument)
    }
}
