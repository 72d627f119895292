package io.privonor.wave

import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

/**
 * Where on the ad a click or show happened, as the tracking messages carry it.
 */
enum class AdLocation(override val value: Int) : WireEnum {
    VIDEO(1),
    ENDCARD(2),
    INSTALL_PROMPT(3),
    BANNER(4),
    INSTALL_BUTTON(5),
    ;

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<AdLocation> = CompletionTypeAdapter(AdLocation::class, Syntax.PROTO_3) as ProtoAdapter<AdLocation>
    }
}
