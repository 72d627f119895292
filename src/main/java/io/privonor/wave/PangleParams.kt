/*
 * Wraps a single required placement id as a message that ADAPTER serializes and CREATOR rebuilds
 * from a Parcel. Two instances are equal only when both the placement id and any unknown fields
 * carried along match.
 */
package io.privonor.wave

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Syntax
import com.squareup.wire.internal.sanitize
import okio.ByteString

class PangleParams(

    @JvmField val placementId: String,
    unknownFields: ByteString
) : AndroidMessage<PangleParams, Nothing>(ADAPTER, unknownFields) {
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is PangleParams) return false
        if (unknownFields != other.unknownFields) return false
        if (placementId != other.placementId) return false
        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode
        // The hash is stored in the base class once computed, and zero means not yet computed. For
        // an unknown-fields hash u, it is u * 37 plus the placement id's hash.
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + placementId.hashCode()
            super.hashCode = result
        }
        return result
    }

    /**
     * Always throws, so new instances are made with the constructor instead.
     */
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun toString(): String {
        val result = mutableListOf<String>()
        result += """placement_id=${sanitize(placementId)}"""
        return result.joinToString(prefix = "PangleParams{", separator = ", ", postfix = "}")
    }

    companion object {
        @JvmField
        val ADAPTER: PangleParamsAdapter = PangleParamsAdapter(FieldEncoding.LENGTH_DELIMITED,
        PangleParams::class,
        Syntax.PROTO_2)

        @JvmField
        val CREATOR: Parcelable.Creator<PangleParams> = AndroidMessage.newCreator(ADAPTER)
    }
}
