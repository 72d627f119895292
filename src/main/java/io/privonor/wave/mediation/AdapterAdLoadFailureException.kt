package io.privonor.wave.mediation

import kotlin.jvm.internal.DefaultConstructorMarker

/**
 * A load that an adapter could not complete; code is the network's own error code, if any.
 */
open class AdapterAdLoadFailureException(message: String, cause: Throwable?, val code: Int?) :
    Exception(message, cause) {

    // Bit 2 of the mask: no cause was given; bit 4: no code was given.
    constructor(message: String, cause: Throwable?, code: Int?, mask: Int, marker: DefaultConstructorMarker?) :
        this(message, if (mask and 2 != 0) null else cause, if (mask and 4 != 0) null else code)

    object Timeout : AdapterAdLoadFailureException("The adapter did not load in time", null, null)

    object InvalidAdapter : AdapterAdLoadFailureException("The adapter does not support this configuration", null, null)
}
