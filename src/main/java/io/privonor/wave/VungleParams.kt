/*
 * A proto2 message holding one string, placementId, plus any unknown fields kept as raw bytes so
 * they survive a decode and encode round trip. ADAPTER handles sizing, encoding, decoding and
 * redaction, and CREATOR builds Parcelable support from that same adapter. equals and the cached
 * hashCode both cover placementId and unknownFields, so two messages that differ only in unknown
 * fields are unequal.
 */
package io.privonor.wave

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * Proto2 message with a single string field, placementId, under tag 1.
 */
class VungleParams(
    @JvmField
    val placementId: String,
    unknownFields: ByteString
) : AndroidMessage<VungleParams, Nothing>(ADAPTER, unknownFields) {

    override fun newBuilder(): Nothing {
        // There is no builder; calling this throws AssertionError, so create instances with the
        // constructor.
        throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is VungleParams) return false
        if (unknownFields != other.unknownFields) return false
        if (placementId != other.placementId) return false
        return true
    }

    override fun hashCode(): Int {
        // The hash is cached in the base class with 0 meaning not computed, so a hash that really
        // is 0 is worked out again on each call.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // Fields are combined by multiplying the running hash by 37 before adding the next
            // field's hash.
            result = result * 37 + placementId.hashCode()
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // placementId passes through sanitize before output; unknown fields are left out of the
        // text.
        result += """placement_id=${sanitize(placementId)}"""
        return result.joinToString(prefix = "VungleParams{", separator = ", ", postfix = "}")
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<VungleParams> = object : ProtoAdapter<VungleParams>(
            FieldEncoding.LENGTH_DELIMITED, 
            VungleParams::class, 
            null,
            Syntax.PROTO_2
        ) {
            override fun encodedSize(`value`: VungleParams): Int {
                var size = value.unknownFields.size
                // Tag 1 is required, so placementId is always counted and written, even when empty.
                size += ProtoAdapter.STRING.encodedSizeWithTag(1, `value`.placementId)
                return size
            }

            override fun encode(writer: ProtoWriter, `value`: VungleParams) {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, `value`.placementId)
                writer.writeBytes(`value`.unknownFields)
            }

            // The reverse writer fills from the end, so writing unknown fields first puts them
            // after placementId, the same order as the forward encode.
            override fun encode(writer: ReverseProtoWriter, `value`: VungleParams) {
                writer.writeBytes(`value`.unknownFields)
                ProtoAdapter.STRING.encodeWithTag(writer, 1, `value`.placementId)
            }

            override fun decode(reader: ProtoReader): VungleParams {
                // A payload without tag 1 decodes to an empty placementId instead of failing.
                var placementId: String = ""
                // forEachTag gathers every unrecognised tag into the returned ByteString; if tag 1
                // repeats, the last value wins.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> placementId = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return VungleParams(
                    placementId = placementId,
                    unknownFields = unknownFields
                )
            }

            // Redaction keeps placementId and drops only the unknown fields.
            override fun redact(`value`: VungleParams): VungleParams = VungleParams(
                `value`.placementId,
                ByteString.EMPTY
            )
        }

        /**
         * Parcels are written and read through ADAPTER, so parceling uses the same wire bytes as
         * encode and decode.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<VungleParams> = AndroidMessage.newCreator(ADAPTER)
    }
}
