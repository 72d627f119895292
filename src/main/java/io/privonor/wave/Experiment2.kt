/*
 * Experiment2 is an immutable proto2 message pairing a required name with a required AdFormat3
 * group, plus preserved unknown field bytes; ExperimentAdapter2 encodes it and CREATOR reuses that
 * adapter for parcelling.
 */
package io.privonor.wave

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.internal.sanitize
import okio.ByteString

class Experiment2(
    @JvmField val name: String,
    @JvmField val group: AdFormat3,
    unknownFields: ByteString
) : AndroidMessage<Experiment2, Nothing>(ADAPTER, unknownFields) {
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is Experiment2) return false
        // unknownFields is compared first, so two messages with equal name and group but different
        // unrecognised bytes are not equal.
        if (unknownFields != other.unknownFields) return false
        if (name != other.name) return false
        if (group != other.group) return false
        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + name.hashCode()
            // With unknownFields hashing to 1, name to 2 and group to 3, the result is (1 * 37 +
            // 2) * 37 + 3 = 1446; larger values wrap on Int overflow.
            result = result * 37 + group.hashCode()
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        result += """name=${sanitize(name)}"""
        result += """group=$group"""
        // The prefix reads Experiment, without the 2, so the printed name differs from the class
        // name.
        return result.joinToString(prefix = "Experiment{", separator = ", ", postfix = "}")
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<Experiment2> = ExperimentAdapter2(FieldEncoding.LENGTH_DELIMITED, Experiment2::class, Syntax.PROTO_2)

        @JvmField
        val CREATOR: Parcelable.Creator<Experiment2> = AndroidMessage.newCreator(ADAPTER)
    }
}
