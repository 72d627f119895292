/*
 * Lazily supplies the ConsentViewModel for a dialog by asking a ViewModelProvider scoped to the
 * host activity, so the dialog shares the activity's instance. It must be invoked only while the
 * dialog is attached, because requireActivity throws otherwise.
 */
package io.privonor.wave

import androidx.lifecycle.ViewModelProvider

import io.privonor.wave.ui.tcf.PrivonorTCFActivity

import kotlin.jvm.internal.Lambda

internal class TcfViewModelLoader(
    val fragment: AdvertisingPreferencesDialog
) : Lambda<ConsentViewModel>(0), Function0<ConsentViewModel> {

    override fun invoke(): ConsentViewModel {
        // Throws ClassCastException if the host activity is not an PrivonorTCFActivity.
        val activity = fragment.requireActivity() as PrivonorTCFActivity
        return ViewModelProvider(activity, SdkViewModelFactory(activity, null)).get(ConsentViewModel::class.java)
    }
}
