package io.privonor.wave

import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

/**
 * SKAdNetwork fidelity type. Wire enum; AdTypeEnumAdapter maps the wire numbers back to these constants.
 */
enum class FidelityType(override val value: Int) : WireEnum {
    VIEW_THROUGH_ADS(0),
    STOREKIT_RENDERED_ADS(1);

    companion object {
        @JvmField
        val ADAPTER: AdTypeEnumAdapter = AdTypeEnumAdapter(FidelityType::class, Syntax.PROTO_3, VIEW_THROUGH_ADS)
    }
}
