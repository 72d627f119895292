package io.privonor.wave.mediation.adapter

import io.privonor.wave.mediation.adapter.init.AdapterInitializationException

/**
 * The state of one network for one ad type, as AdapterStateHolder keeps it.
 */
sealed class AdapterState {
    /** The network is not in the config. */
    object NotEnabled : AdapterState()

    /** The network is enabled, but has no adapter for this ad type (or is not initialized yet). */
    object AdTypeAdapterNotAvailable : AdapterState()

    class InitializationError(val exception: AdapterInitializationException) : AdapterState()

    class Available(
        val appId: String?,
        val extraKey: String?,
        val adapter: Adapter,
        val bidInfoProvider: AdapterBidInfoProvider,
    ) : AdapterState() {
        fun bidInfo(listener: AdapterBidInfoListener) {
            bidInfoProvider.provide(adapter.type, listener)
        }
    }
}
