package io.privonor.wave.mediation.adapter.init

import android.content.Context

/**
 * Brings up one ad network and hands its adapters to the listener in an AdapterRegistry.
 */
abstract class AdapterInitializer {
    abstract fun initialize(context: Context, config: AdapterInitializationConfig, listener: AdapterInitializationListener)
}
