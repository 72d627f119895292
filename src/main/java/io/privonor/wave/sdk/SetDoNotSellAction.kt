/*
 * Updates the do-not-sell flag only when it changes. It persists the flag, then stores it in
 * memory, then passes every privacy listener an event carrying the new flag and the current COPPA
 * value.
 */
package io.privonor.wave.sdk

import io.privonor.wave.ServiceLocator
import io.privonor.wave.PrivacyChangeEvent as PrivacyChange

internal class SetDoNotSellAction(
    private val globals: ServiceLocator,
    private val enabled: Boolean
) : () -> Unit {
    override fun invoke() {
        val privacy = ServiceLocator.privacySettings.value
        // Setting the same value again skips persistence and listener notification entirely.
        if (privacy.doNotSell != enabled) {
            privacy.repository.put(enabled, "io.privonor.wave.DO_NOT_SELL_PREFERENCE")
            privacy.doNotSell = enabled
            val change = PrivacyChange(enabled, privacy.coppa)
            for (listener in privacy.listeners) {
                listener(change)
            }
        }
    }
}
