/*
 * Wraps a single required placement id as an immutable proto2 message that also keeps unrecognized
 * field bytes. The companion ADAPTER handles the wire form, and the Parcelable CREATOR is built
 * from that adapter.
 */
package io.privonor.wave

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Syntax
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * The `MetaParams` message holding the placement id.
 */
class PlacementParams(
    @JvmField
    val placementId: String,
    unknownFields: ByteString,
) : AndroidMessage<PlacementParams, Nothing>(ADAPTER, unknownFields) {
    override fun newBuilder(): Nothing {
        throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is PlacementParams) return false
        // Unknown field bytes count toward equality, so two messages with the same id but
        // different extra bytes are not equal.
        if (unknownFields != other.unknownFields) return false
        if (placementId != other.placementId) return false
        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // Worked case: an unknownFields hash of 1 and a placementId hash of 2 give 1 * 37 + 2
            // = 39. That value is cached in super.hashCode unless it comes out as 0.
            result = result * 37 + placementId.hashCode()
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        result += """placement_id=${sanitize(placementId)}"""
        return result.joinToString(prefix = "MetaParams{", separator = ", ", postfix = "}")
    }

    companion object {
        @JvmField
        val ADAPTER: MetaParamsProtoAdapter = MetaParamsProtoAdapter(
            FieldEncoding.LENGTH_DELIMITED,
            PlacementParams::class,
            Syntax.PROTO_2,
        )

        @JvmField
        val CREATOR: Parcelable.Creator<PlacementParams> = AndroidMessage.newCreator(ADAPTER)
    }
}
