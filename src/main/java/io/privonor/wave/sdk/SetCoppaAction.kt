/*
 * Updates the COPPA flag only when it differs from the current value. It persists the flag,
 * updates the in-memory copy, then notifies every privacy listener with the current do-not-sell
 * value and the new flag.
 */
package io.privonor.wave.sdk

import io.privonor.wave.ServiceLocator
import io.privonor.wave.PrivacyChangeEvent as PrivacyChange

internal class SetCoppaAction(
    private val globals: ServiceLocator,
    private val enabled: Boolean
) : () -> Unit {
    override fun invoke() {
        val privacy = ServiceLocator.privacySettings.value
        // An unchanged value returns without writing or notifying, so repeated calls fire no
        // events.
        if (privacy.coppa != enabled) {
            privacy.repository.put(enabled, "io.privonor.wave.COPPA_PREFERENCE")
            privacy.coppa = enabled
            val change = PrivacyChange(privacy.doNotSell, enabled)
            for (listener in privacy.listeners) {
                listener(change)
            }
        }
    }
}
