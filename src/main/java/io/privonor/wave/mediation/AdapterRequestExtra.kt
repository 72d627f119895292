package io.privonor.wave.mediation

/**
 * What one network adds to an ad request: its bid token and the app id it was initialized with.
 */
data class AdapterRequestExtra(val bidToken: String?, val appId: String?)
