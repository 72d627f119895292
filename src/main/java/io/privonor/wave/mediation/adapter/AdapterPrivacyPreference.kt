package io.privonor.wave.mediation.adapter

/**
 * The user's privacy settings as the adapters apply them to their networks; null when unset.
 */
data class AdapterPrivacyPreference(val coppa: Boolean?, val doNotSell: Boolean?)
