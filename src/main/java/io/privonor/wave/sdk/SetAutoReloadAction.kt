/*
 * Sets the auto-reload flag in two places: the in-memory storage cache and the shared preferences.
 */
package io.privonor.wave.sdk

import io.privonor.wave.ServiceLocator
import io.privonor.wave.SdkStorage

internal class SetAutoReloadAction(
    private val globals: ServiceLocator,
    private val enabled: Boolean
) : () -> Unit {
    override fun invoke() {
        val storage = ServiceLocator.sdkStorage.value
        // The cache and the persisted preference use the same key, and the cache is written first.
        SdkStorage.cache["io.privonor.wave.AUTO_RELOAD_KEY"] = enabled
        storage.sharedPref.put(enabled, "io.privonor.wave.AUTO_RELOAD_KEY")
    }
}
