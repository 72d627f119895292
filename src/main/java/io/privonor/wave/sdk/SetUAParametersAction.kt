/*
 * Stores the given user acquisition parameters in the SDK storage each time the action runs.
 */
package io.privonor.wave.sdk

import io.privonor.wave.ServiceLocator

internal class SetUAParametersAction(
    private val locator: ServiceLocator,
    private val parameters: UserAcquisitionParameters
) : () -> Unit {
    override fun invoke() {
        ServiceLocator.sdkStorage.value.storeUserAcquisitionParameters(parameters)
    }
}
