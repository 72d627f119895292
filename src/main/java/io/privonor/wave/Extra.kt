/*
 * Carries a map of named extra values as an immutable proto2 message. Equality and the cached hash
 * cover the map and the unknown fields kept from decoding. toString omits an empty map, printing
 * Extra{}. The companion adapter encodes the message length-delimited, and CREATOR parcels it with
 * the same adapter.
 */
package io.privonor.wave

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Syntax
import com.squareup.wire.internal.immutableCopyOf
import okio.ByteString

/**
 * Free-form extra values keyed by name. Built only through the constructor; ExtraAdapter reads and writes it.
 */
class Extra(
    extra: Map<String, ExtraValue>,
    unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<Extra, Nothing>(ADAPTER, unknownFields) {
    /**
     * Wire's immutableCopyOf stores a read-only copy, so later changes to the caller's map do not
     * show here.
     */
    @JvmField
    val extra: Map<String, ExtraValue> = immutableCopyOf("extra", extra)

    /**
     * Always throws, so a new Extra has to be built through the constructor instead.
     */
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is Extra) return false
        if (unknownFields != other.unknownFields) return false
        if (extra != other.extra) return false
        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode
        // Zero marks an empty cache; the map's hash is computed once and stored in super.hashCode.
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (extra.hashCode())
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        if (extra.isNotEmpty()) result += """extra=$extra"""
        return result.joinToString(prefix = "Extra{", separator = ", ", postfix = "}")
    }

    companion object {
        @JvmField
        val ADAPTER: ExtraAdapter = ExtraAdapter(FieldEncoding.LENGTH_DELIMITED, Extra::class, Syntax.PROTO_2)

        @JvmField
        val CREATOR: Parcelable.Creator<Extra> = AndroidMessage.newCreator(ADAPTER)
    }
}
