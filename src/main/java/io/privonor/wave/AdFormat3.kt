package io.privonor.wave

import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

/**
 * Group of an assigned experiment. Wire enum; ExperimentGroupEnumAdapter maps the wire numbers back to these constants.
 */
enum class AdFormat3(override val value: Int) : WireEnum {
    CONTROL(1),
    TREATMENT(2);

    companion object {
        @JvmField
        val ADAPTER: ExperimentGroupEnumAdapter = ExperimentGroupEnumAdapter(AdFormat3::class, Syntax.PROTO_2)
    }
}
