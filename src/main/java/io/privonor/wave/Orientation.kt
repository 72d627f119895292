package io.privonor.wave

import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

/**
 * Screen orientation sent with requests and clicks. Wire enum; OrientationAdapter maps the wire numbers back to these constants.
 */
enum class Orientation(override val value: Int) : WireEnum {
    PORTRAIT(1),
    LANDSCAPE(2);

    companion object {
        @JvmField
        val ADAPTER: OrientationAdapter = OrientationAdapter(Orientation::class, Syntax.PROTO_2)
    }
}
