package io.privonor.wave

import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

/**
 * OpenRTB device type. Wire enum; DeviceTypeAdapter maps the wire numbers back to these constants.
 */
enum class DeviceType(override val value: Int) : WireEnum {
    MOBILE(1),
    PERSONAL_COMPUTER(2),
    CONNECTED_TV(3),
    HIGHEND_PHONE(4),
    TABLET(5),
    CONNECTED_DEVICE(6),
    SET_TOP_BOX(7);

    companion object {
        @JvmField
        val ADAPTER: DeviceTypeAdapter = DeviceTypeAdapter(DeviceType::class, Syntax.PROTO_2)
    }
}
