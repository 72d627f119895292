package io.privonor.wave

import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

/**
 * OpenRTB connection type of the device. Wire enum; ConnectionTypeAdapter maps the wire numbers back to these constants.
 */
enum class ConnectionType(override val value: Int) : WireEnum {
    CONNECTION_UNKNOWN(0),
    ETHERNET(1),
    WIFI(2),
    CELL_UNKNOWN(3),
    CELL_2G(4),
    CELL_3G(5),
    CELL_4G(6),
    CELL_5G(7);

    companion object {
        @JvmField
        val ADAPTER: ConnectionTypeAdapter = ConnectionTypeAdapter(ConnectionType::class, Syntax.PROTO_3, CONNECTION_UNKNOWN)
    }
}
