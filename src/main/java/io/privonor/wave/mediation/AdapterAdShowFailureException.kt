package io.privonor.wave.mediation

import kotlin.jvm.internal.DefaultConstructorMarker

/**
 * A show that an adapter could not complete; code is the network's own error code, if any.
 */
open class AdapterAdShowFailureException(message: String, cause: Throwable?, val code: Int?) :
    Exception(message, cause) {

    // Bit 2 of the mask: no cause was given; bit 4: no code was given.
    constructor(message: String, cause: Throwable?, code: Int?, mask: Int, marker: DefaultConstructorMarker?) :
        this(message, if (mask and 2 != 0) null else cause, if (mask and 4 != 0) null else code)

    class AdNotAvailable(message: String) : AdapterAdShowFailureException(message, null, null)
}
