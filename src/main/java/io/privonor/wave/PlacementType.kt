package io.privonor.wave

import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

/**
 * The placement kind a request and a response name. Wire enum; AdTypeEnumAdapter2 maps the wire numbers back to these constants.
 */
enum class PlacementType(override val value: Int) : WireEnum {
    VIDEO_INTERSTITIAL(1),
    VIDEO_REWARDED(2),
    BANNER(3);

    companion object {
        @JvmField
        val ADAPTER: AdTypeEnumAdapter2 = AdTypeEnumAdapter2(PlacementType::class, Syntax.PROTO_2)
    }
}
