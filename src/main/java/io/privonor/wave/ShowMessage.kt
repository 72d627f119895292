/*
 * A protobuf message carrying one AdLocation, encoded through the companion ShowMessageAdapter.
 * Equality and hashing use the location together with the unknown fields. CREATOR builds
 * Parcelable support from that same adapter.
 */
package io.privonor.wave

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Syntax
import okio.ByteString

class ShowMessage(
    @JvmField
    val location: AdLocation,
    unknownFields: ByteString,
) : AndroidMessage<ShowMessage, Nothing>(ADAPTER, unknownFields) {

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ShowMessage) return false
        return unknownFields == other.unknownFields && location == other.location
    }

    override fun hashCode(): Int {
        // The hash is cached in super.hashCode, with zero meaning not yet computed, so a value
        // that really hashes to zero is recomputed on each call.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + location.hashCode()
            super.hashCode = result
        }
        return result
    }

    /**
     * Builders are not offered, so every call throws.
     */
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun toString(): String {
        val result = mutableListOf<String>()
        result += """location=$location"""
        // For example, this gives "Show{location=...}", leaving out unknown fields.
        return result.joinToString(prefix = "Show{", separator = ", ", postfix = "}")
    }

    companion object {
        @JvmField
        val ADAPTER: ShowMessageAdapter = ShowMessageAdapter(FieldEncoding.LENGTH_DELIMITED, ShowMessage::class, Syntax.PROTO_2)

        @JvmField
        val CREATOR: Parcelable.Creator<ShowMessage> = AndroidMessage.newCreator(ADAPTER)
    }
}
