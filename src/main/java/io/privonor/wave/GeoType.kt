package io.privonor.wave

import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

/**
 * OpenRTB source of a location. Wire enum; LocationSourceAdapter maps the wire numbers back to these constants.
 */
enum class GeoType(override val value: Int) : WireEnum {
    GPS_LOCATION(1),
    IP(2),
    USER_PROVIDED(3);

    companion object {
        @JvmField
        val ADAPTER: LocationSourceAdapter = LocationSourceAdapter(GeoType::class, Syntax.PROTO_2)
    }
}
