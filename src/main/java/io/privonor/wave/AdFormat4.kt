package io.privonor.wave

import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

/**
 * Ad network whose adapter serves a bid or an adapter config. Wire enum; AdNetworkEnumAdapter maps the wire numbers back to these constants.
 */
enum class AdFormat4(override val value: Int) : WireEnum {
    UNSUPPORTED(0),
    NONE(1),
    PRIVONOR(2),
    MINTEGRAL(3),
    VUNGLE(4),
    META(5),
    PANGLE(6);

    companion object {
        @JvmField
        val ADAPTER: AdNetworkEnumAdapter = AdNetworkEnumAdapter(AdFormat4::class, Syntax.PROTO_3, UNSUPPORTED)
    }
}
