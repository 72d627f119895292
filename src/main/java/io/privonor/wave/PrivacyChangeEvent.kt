package io.privonor.wave

/**
 * The user's privacy settings after one of them changed, as PrivacySettings' listeners receive it.
 */
data class PrivacyChangeEvent(val doNotSell: Boolean?, val coppa: Boolean?)
