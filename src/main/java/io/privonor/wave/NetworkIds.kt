/*
 * Pairs a required appId with an optional placementId as an immutable Wire proto2 message,
 * retaining unrecognized wire bytes in unknownFields. The companion's ADAPTER encodes and decodes
 * it, and CREATOR reuses that adapter for Parcel transport.
 */
package io.privonor.wave

import android.os.Parcelable

import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Syntax

import okio.ByteString

class NetworkIds(
    @JvmField
    val appId: String,
    @JvmField
    val placementId: String?,
    unknownFields: ByteString
) : AndroidMessage<NetworkIds, Nothing>(ADAPTER, unknownFields) {
    override fun newBuilder(): Nothing {
        throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is NetworkIds) return false
        // Equality needs the same unknown bytes and the same two ids; two null placementIds count
        // as equal.
        if (unknownFields != other.unknownFields) return false
        if (appId != other.appId) return false
        if (placementId != other.placementId) return false
        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode
        if (result != 0) return result
        result = unknownFields.hashCode() * 37
        result = HashCodeCombiner.combine(appId, result, 37)
        // placementId's hash is added last without a multiply, and a null placementId adds 0, so
        // the appId-based value is left unchanged.
        result += placementId.hashCode()
        super.hashCode = result
        return result
    }

    override fun toString(): String {
        val result = ArrayList<String>()
        StringFieldAppender.append(appId, StringBuilder("appid="), result)
        // The placementid entry is added only when placementId is non-null.
        if (placementId != null) StringFieldAppender.append(placementId, StringBuilder("placementid="), result)
        return result.joinToString(prefix = "NetworkIds{", separator = ", ", postfix = "}")
    }

    companion object {
        @JvmField
        val ADAPTER: NetworkIdsAdapter = NetworkIdsAdapter(
            FieldEncoding.LENGTH_DELIMITED,
            NetworkIds::class,
            Syntax.PROTO_2
        )

        @JvmField
        val CREATOR: Parcelable.Creator<NetworkIds> = AndroidMessage.newCreator(ADAPTER)
    }
}
