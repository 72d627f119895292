package io.privonor.wave

import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

/**
 * Exchange that ran an auction. Wire enum; ProviderTypeAdapter maps the wire numbers back to these constants.
 */
enum class ExchangeName(override val value: Int) : WireEnum {
    UNSPECIFIED(0),
    WAVE(1),
    APPLOVIN(2);

    companion object {
        @JvmField
        val ADAPTER: ProviderTypeAdapter = ProviderTypeAdapter(ExchangeName::class, Syntax.PROTO_3, UNSPECIFIED)
    }
}
