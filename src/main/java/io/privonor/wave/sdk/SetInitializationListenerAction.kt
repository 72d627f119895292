/*
 * Assigns the given listener to the mediation initializer, replacing any previous one; passing
 * null leaves no listener set.
 */
package io.privonor.wave.sdk

import io.privonor.wave.ServiceLocator

internal class SetInitializationListenerAction(
    private val globals: ServiceLocator,
    private val listener: PrivonorInitializationListener?
) : () -> Unit {
    override fun invoke() {
        ServiceLocator.mediationInitializer.value.apply {
            initializationListener = listener
        }
    }
}
