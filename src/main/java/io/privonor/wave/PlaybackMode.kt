package io.privonor.wave

import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

/**
 * What a video does when it completes. Wire enum; PlaybackModeAdapter maps the wire numbers back to these constants.
 */
enum class PlaybackMode(override val value: Int) : WireEnum {
    SKIP(1),
    LOOP(2),
    FREEZE(3);

    companion object {
        @JvmField
        val ADAPTER: PlaybackModeAdapter = PlaybackModeAdapter(PlaybackMode::class, Syntax.PROTO_2)
    }
}
