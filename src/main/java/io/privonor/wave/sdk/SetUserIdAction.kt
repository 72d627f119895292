/*
 * Writes the external user id into the user repository's preferences. A null or empty id writes
 * nothing, so any value stored earlier stays in place.
 */
package io.privonor.wave.sdk

import io.privonor.wave.ServiceLocator

internal class SetUserIdAction(
    private val locator: ServiceLocator,
    private val userId: String?
) : () -> Unit {
    override fun invoke() {
        with(locator) {
            ServiceLocator.userRepository.value.apply {
                // Only a non-empty external user id is stored
                if (!this@SetUserIdAction.userId.isNullOrEmpty()) {
                    preferences.put(this@SetUserIdAction.userId, "io.privonor.wave.EXTERNAL_USER_ID")
                }
            }
        }
    }
}
