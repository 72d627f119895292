package io.privonor.wave.mediation.adapter.init

import io.privonor.wave.mediation.adapter.AdapterPrivacyPreference

/**
 * The network's credentials from the adapter config and the privacy settings to apply first.
 */
class AdapterInitializationConfig(
    val appId: String?,
    val extra: String?,
    val privacyPreference: AdapterPrivacyPreference,
)
