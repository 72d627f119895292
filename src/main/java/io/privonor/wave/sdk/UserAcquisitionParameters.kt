package io.privonor.wave.sdk

import java.util.Date

/**
 * Where the user came from, as the app's attribution tells it; set with
 * PrivonorWave.setUAParameters.
 */
class UserAcquisitionParameters @JvmOverloads constructor(
    val channel: String? = null,
    val network: String? = null,
    val subId: String? = null,
    val installedAt: Date? = null,
) {
    /** The install time in epoch milliseconds; 0 when unknown. */
    val installedAtMilli: Long
        get() = installedAt?.time ?: 0L
}
