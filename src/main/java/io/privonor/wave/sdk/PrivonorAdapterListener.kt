package io.privonor.wave.sdk

/**
 * Listener that is notified when the operation has completed.
 */
public interface PrivonorAdapterListener {

    /**
     * Called on completion.
     *
     * @param exception Exception that happened during the process or `null` if everything was okay.
     */
    public fun onComplete(exception: Exception? = null)
}
