package io.privonor.wave

import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

/**
 * Where an SKOverlay sits. Wire enum; BottomPositionAdapter maps the wire numbers back to these constants.
 */
enum class BottomPosition(override val value: Int) : WireEnum {
    BOTTOM(0),
    BOTTOM_RAISED(1);

    companion object {
        @JvmField
        val ADAPTER: BottomPositionAdapter = BottomPositionAdapter(BottomPosition::class, Syntax.PROTO_3, BOTTOM)
    }
}
