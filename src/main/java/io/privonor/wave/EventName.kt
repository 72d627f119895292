package io.privonor.wave

import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

/**
 * Name of a tracked ad event. Wire enum; VideoEventEnumAdapter maps the wire numbers back to these constants.
 */
enum class EventName(override val value: Int) : WireEnum {
    CREATE_VIEW(0),
    START(1),
    MIDPOINT(2),
    FIRST_QUARTILE(3),
    THIRD_QUARTILE(4),
    COMPLETE(5),
    MUTE(6),
    UNMUTE(7),
    PAUSE(8),
    REWIND(9),
    RESUME(10),
    FULLSCREEN(11),
    EXPAND(12),
    COLLAPSE(13),
    ACCEPT_INVITATION(14),
    CLOSE(15),
    IMPRESSION(200),
    CLICK(201),
    SKIP(202),
    REWARD_DELIVERED(203),
    SHOW(204),
    LOOP(205);

    companion object {
        @JvmField
        val ADAPTER: VideoEventEnumAdapter = VideoEventEnumAdapter(EventName::class, Syntax.PROTO_3, CREATE_VIEW)
    }
}
