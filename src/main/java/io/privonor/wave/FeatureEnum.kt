package io.privonor.wave

import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

/**
 * OpenRTB IP location service. Wire enum; GeoProviderEnumAdapter maps the wire numbers back to these constants.
 */
enum class FeatureEnum(override val value: Int) : WireEnum {
    IP2LOCATION(1),
    NEUSTAR(2),
    MAXMIND(3),
    NETACUITY(4);

    companion object {
        @JvmField
        val ADAPTER: GeoProviderEnumAdapter = GeoProviderEnumAdapter(FeatureEnum::class, Syntax.PROTO_2)
    }
}
