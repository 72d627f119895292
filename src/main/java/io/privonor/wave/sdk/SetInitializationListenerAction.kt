package io.privonor.wave.sdk

import io.privonor.wave.PrivonorGlobals

internal class SetInitializationListenerAction(
    private val globals: PrivonorGlobals,
    private val listener: PrivonorInitializationListener?
) : () -> Unit {
    override fun invoke() {
        globals.mediationInitializer.apply {
            // Replaces any earlier listener; passing null leaves none set.
            initializationListener = listener
        }
    }
}
