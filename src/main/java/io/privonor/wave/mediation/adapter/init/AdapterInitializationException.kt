package io.privonor.wave.mediation.adapter.init

import kotlin.jvm.internal.DefaultConstructorMarker

/**
 * A network that could not be initialized; code is the network's own error code, if any.
 */
class AdapterInitializationException(message: String?, cause: Throwable?, val code: Int?) :
    Exception(message, cause) {

    // Bit 2 of the mask: no cause was given; bit 4: no code was given.
    constructor(message: String?, cause: Throwable?, code: Int?, mask: Int, marker: DefaultConstructorMarker?) :
        this(message, if (mask and 2 != 0) null else cause, if (mask and 4 != 0) null else code)
}
