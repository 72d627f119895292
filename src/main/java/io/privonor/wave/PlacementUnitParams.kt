/*
 * Represents a protobuf message that carries two required strings, a placement id and a unit id,
 * with unrecognized wire bytes kept in unknownFields. ADAPTER handles encoding and decoding, and
 * CREATOR builds on it for Parcel transfer, so both depend on ADAPTER being initialized first in
 * the companion.
 */
package io.privonor.wave

import android.os.Parcelable

import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.Syntax
import com.squareup.wire.internal.sanitize

import okio.ByteString

/**
 * Wire message representation of:
 *
 * ```
 *  MintegralParams {
 *      placement_id: string
 *      unit_id: string
 *  }
 * ```
 */
class PlacementUnitParams(
    @JvmField val placementId: String,
    @JvmField val unitId: String,
    unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<PlacementUnitParams, Nothing>(
    ADAPTER, unknownFields
) {

    override fun newBuilder(): Nothing = throw AssertionError(
        "Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin"
    )

    /**
     * Two instances are equal only if both ids and the unknown bytes match, so equal ids with
     * different unknown bytes compare unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is PlacementUnitParams) return false
        if (unknownFields != other.unknownFields) return false
        if (placementId != other.placementId) return false
        if (unitId != other.unitId) return false
        return true
    }

    /**
     * The hash is cached after the first nonzero result. With unknown hash h, placement hash p and
     * unit hash u, the value is h*1369 + p*37 + u, wrapping on overflow.
     */
    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + placementId.hashCode()
            result = result * 37 + unitId.hashCode()
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        result += """placement_id=${sanitize(placementId)}"""
        result += """unit_id=${sanitize(unitId)}"""
        return result.joinToString(
            prefix = "MintegralParams{", separator = ", ", postfix = "}"
        )
    }

    companion object {
        @JvmField
        val ADAPTER: MintegralParamsAdapter = MintegralParamsAdapter(
            FieldEncoding.LENGTH_DELIMITED,
            PlacementUnitParams::class,
            Syntax.PROTO_2
        )

        @JvmField
        val CREATOR: Parcelable.Creator<PlacementUnitParams> = AndroidMessage.newCreator(ADAPTER)
    }
}
