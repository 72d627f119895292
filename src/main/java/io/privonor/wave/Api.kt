package io.privonor.wave

import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

/**
 * OpenRTB API framework of a bid. Wire enum; ApiFrameworkAdapter maps the wire numbers back to these constants.
 */
enum class Api(override val value: Int) : WireEnum {
    VPAID_1(1),
    VPAID_2(2),
    MRAID_1(3),
    ORMMA(4),
    MRAID_2(5),
    MRAID_3(6),
    OMID_1(7);

    companion object {
        @JvmField
        val ADAPTER: ApiFrameworkAdapter = ApiFrameworkAdapter(Api::class, Syntax.PROTO_2)
    }
}
