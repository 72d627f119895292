package io.privonor.wave.sdk

import io.privonor.wave.ConsentManager
import io.privonor.wave.ServiceLocator

/** The locator's consent manager, which OpenConsentScreenAction hands the consent flow. */
internal val ServiceLocator.consentManager: ConsentManager
    get() = ServiceLocator.consentManager.value
