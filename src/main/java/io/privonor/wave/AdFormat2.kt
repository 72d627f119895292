package io.privonor.wave

import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

/**
 * OpenRTB protocol (VAST version) of a bid. Wire enum; VastVersionAdapter maps the wire numbers back to these constants.
 */
enum class AdFormat2(override val value: Int) : WireEnum {
    VAST_1_0(1),
    VAST_2_0(2),
    VAST_3_0(3),
    VAST_1_0_WRAPPER(4),
    VAST_2_0_WRAPPER(5),
    VAST_3_0_WRAPPER(6),
    VAST_4_0(7),
    VAST_4_0_WRAPPER(8),
    DAAST_1_0(9),
    DAAST_1_0_WRAPPER(10);

    companion object {
        @JvmField
        val ADAPTER: VastVersionAdapter = VastVersionAdapter(AdFormat2::class, Syntax.PROTO_2)
    }
}
