/*
 * Starts the consent flow on the UI thread. When invoked, it builds a CmpFlowAction from the
 * consent manager, activity, listener and force flag, and hands it to the UI executor.
 */
package io.privonor.wave.sdk

import android.app.Activity
import io.privonor.wave.ServiceLocator
import io.privonor.wave.CmpFlowAction
import io.privonor.wave.threading.uiExecutor

internal class OpenConsentScreenAction(
    private val globals: ServiceLocator,
    private val activity: Activity,
    private val listener: PrivonorCMPListener?,
    private val forceShow: Boolean,
) : () -> Unit {
    override fun invoke() {
        val consentManager = globals.consentManager
        uiExecutor(
            CmpFlowAction(
                consentManager,
                activity,
                listener,
                forceShow
            )
        )
    }
}
