package io.privonor.wave

import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

/**
 * What the skip button does. Wire enum; PlaybackActionAdapter maps the wire numbers back to these constants.
 */
enum class PlaybackAction(override val value: Int) : WireEnum {
    FAST_FORWARD(1),
    SKIP(2),
    CLOSE(3);

    companion object {
        @JvmField
        val ADAPTER: PlaybackActionAdapter = PlaybackActionAdapter(PlaybackAction::class, Syntax.PROTO_2)
    }
}
