package io.privonor.wave.sdk

import io.privonor.wave.AdHandler
import io.privonor.wave.SdkStorage
import io.privonor.wave.ServiceLocator

/** The ad handler of the locator that the load and show actions are handed. */
internal val ServiceLocator.adHandler: AdHandler
    get() = ServiceLocator.adHandler.value

/** The locator's SdkStorage, which SetAutoReloadAction writes the auto-reload flag to. */
internal val ServiceLocator.sdkStorage: SdkStorage
    get() = ServiceLocator.sdkStorage.value
