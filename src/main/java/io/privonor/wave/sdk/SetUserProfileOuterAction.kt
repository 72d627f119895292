/*
 * Wraps the profile in SetUserProfileDeferredAction, built with ServiceLocator.instance. It then
 * hands that action to the adapter config source's withInitialization instead of storing the
 * profile directly.
 */
package io.privonor.wave.sdk

import io.privonor.wave.ServiceLocator

internal class SetUserProfileOuterAction(
    private val profile: PrivonorUserProfile?
) : () -> Unit {
    override operator fun invoke() {
        with(ServiceLocator.instance) {
            ServiceLocator.adapterConfigSource.value.withInitialization(SetUserProfileDeferredAction(this, profile))
        }
    }
}
