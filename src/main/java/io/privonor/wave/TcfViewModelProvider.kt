package io.privonor.wave

import androidx.lifecycle.ViewModelProvider
import io.privonor.wave.ui.tcf.PrivonorTCFActivity

/**
 * [TcfViewModelProvider] is a provider for retrieving a [ConsentViewModel] instance
 * scoped to the [PrivonorTCFActivity] hosting the provided [ConsentDialogFragment].
 */
class TcfViewModelProvider(val fragment: ConsentDialogFragment) :
    () -> ConsentViewModel {

    /**
     * Invokes retrieval of the [ConsentViewModel] associated with the given fragment.
     *
     * @return The [ConsentViewModel] instance scoped to the host activity's lifecycle.
     */
    override operator fun invoke(): ConsentViewModel {
        // Throws IllegalStateException when the fragment is not attached, and the cast throws when
        // the host is a different activity.
        val activity = fragment.requireActivity()
        val tcfActivity = activity as PrivonorTCFActivity
        val factory = SdkViewModelFactory(tcfActivity, null)

        // Scoped to the activity, so every fragment it hosts shares one instance.
        return ViewModelProvider(tcfActivity, factory)[ConsentViewModel::class.java]
    }
}
