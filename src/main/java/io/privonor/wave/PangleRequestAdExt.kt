/*
 * Represents a protobuf request extension message with two required fields, a NetworkIds
 * submessage and a buyer id string, plus unrecognized bytes in unknownFields. The shared ADAPTER
 * does the wire encoding, and CREATOR wraps that adapter for Parcel transfer.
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
 * The ProtoBuffer model for the Pangle request extension
 */
class PangleRequestAdExt(

    @JvmField val networkIds: NetworkIds,

    @JvmField val buyerUid: String,

    unknownFields: ByteString = ByteString.EMPTY


) : AndroidMessage<PangleRequestAdExt, Nothing>(
    ADAPTER, unknownFields
) {

    /**
     * Always throws; build instances directly or decode them through ADAPTER.
     */
    override fun newBuilder(): Nothing = throw AssertionError(
        "Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin"
    )

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is PangleRequestAdExt) return false
        if (unknownFields != other.unknownFields) return false
        if (networkIds != other.networkIds) return false
        if (buyerUid != other.buyerUid) return false

        return true
    }

    /**
     * The hash is computed once and cached in the base class, where a zero slot means it has not
     * been computed. Both fields are non-null, so each is hashed without a null fallback.
     */
    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + networkIds.hashCode()
            result = result * 37 + buyerUid.hashCode()
            super.hashCode = result
        }
        return result
    }

    /**
     * Both fields are always printed. Only the buyer id string goes through sanitize, while the
     * submessage uses its own toString.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        result += """network_ids=$networkIds"""
        result += """buyeruid=${sanitize(buyerUid)}"""

        return result.joinToString(
            prefix = "PangleRequestAdExt{", separator = ", ", postfix = "}"
        )
    }

    companion object {
        @JvmField
        val ADAPTER: PangleRequestAdExtAdapter = PangleRequestAdExtAdapter(
            FieldEncoding.LENGTH_DELIMITED,
            PangleRequestAdExt::class,
            Syntax.PROTO_2
        )

        @JvmField
        val CREATOR: Parcelable.Creator<PangleRequestAdExt> = AndroidMessage.newCreator(ADAPTER)
    }
}
