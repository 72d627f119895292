/*
 * Holds an immutable proto2 message of five optional string fields and converts it to and from
 * protobuf wire bytes through the companion ADAPTER. Decoding reads tag-numbered records into the
 * fields and keeps any unrecognized records as raw unknownFields bytes, so they survive a round
 * trip because encoding writes tags 1 to 5 and then appends those bytes. CREATOR reuses ADAPTER
 * for Android parcels, so ADAPTER must be declared first in the companion.
 */
package io.privonor.wave

import android.os.Parcelable

import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_2
import com.squareup.wire.internal.sanitize

import okio.ByteString

class AdInfo(
    @JvmField public val title: String? = null,
    @JvmField public val target: String? = null,
    @JvmField public val cpm: String? = null,
    @JvmField public val cpi: String? = null,
    @JvmField public val campaignId: String? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<AdInfo, Nothing>(ADAPTER, unknownFields) {
    /**
     * Always throws; a changed instance is made by calling copy with the fields to replace.
     */
    public override fun newBuilder(): Nothing = throw
        AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * Two messages are equal only when every field and the preserved unknown bytes match, so a
     * decoded message carrying extra unrecognized tags differs from one built directly with the
     * same five values.
     */
    public override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is AdInfo) return false
        if (unknownFields != other.unknownFields) return false
        if (title != other.title) return false
        if (target != other.target) return false
        if (cpm != other.cpm) return false
        if (cpi != other.cpi) return false
        if (campaignId != other.campaignId) return false
        return true
    }

    public override fun hashCode(): Int {
        // The result is cached in the base-class field, with zero meaning not yet computed; a hash
        // that really comes out as zero is recomputed on each call. Null fields contribute 0
        // through Kotlin's nullable hashCode.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + title.hashCode()
            result = result * 37 + target.hashCode()
            result = result * 37 + cpm.hashCode()
            result = result * 37 + cpi.hashCode()
            result = result * 37 + campaignId.hashCode()
            super.hashCode = result
        }
        return result
    }

    public override fun toString(): String {
        // Only non-null fields are listed, under their proto field names, with string values
        // passed through Wire's sanitize; a message with just cpm = "1.5" prints as
        // AdInfo{cpm=1.5}.
        val result = mutableListOf<String>()
        if (title != null) result += """title=${sanitize(title)}"""
        if (target != null) result += """target=${sanitize(target)}"""
        if (cpm != null) result += """cpm=${sanitize(cpm)}"""
        if (cpi != null) result += """cpi=${sanitize(cpi)}"""
        if (campaignId != null) result += """campaign_id=${sanitize(campaignId)}"""
        return result.joinToString(prefix = "AdInfo{", separator = ", ", postfix = "}")
    }

    /**
     * Each argument defaults to the current value, and unknownFields is carried over unless
     * replaced, which redact relies on.
     */
    public fun copy(
        title: String? = this.title,
        target: String? = this.target,
        cpm: String? = this.cpm,
        cpi: String? = this.cpi,
        campaignId: String? = this.campaignId,
        unknownFields: ByteString = this.unknownFields,
    ): AdInfo = AdInfo(title, target, cpm, cpi, campaignId, unknownFields)

    public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<AdInfo> = object : ProtoAdapter<AdInfo>(
            FieldEncoding.LENGTH_DELIMITED, 
            AdInfo::class, 
            "type.googleapis.com/AdResponse.AdDetails.ExternalInfo.AdInfo", 
            PROTO_2, 
            null, 
            "ad_response.proto"
        ) {
            // Null fields add nothing; a set field adds its tag key, a length varint and the UTF-8
            // bytes, so title = "ab" adds 1 + 1 + 2 = 4 bytes.
            public override fun encodedSize(`value`: AdInfo): Int {
                var size = value.unknownFields.size
                size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.title)
                size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.target)
                size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.cpm)
                size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.cpi)
                size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.campaignId)
                return size
            }

            public override fun encode(writer: ProtoWriter, `value`: AdInfo) {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.title)
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.target)
                ProtoAdapter.STRING.encodeWithTag(writer, 3, value.cpm)
                ProtoAdapter.STRING.encodeWithTag(writer, 4, value.cpi)
                ProtoAdapter.STRING.encodeWithTag(writer, 5, value.campaignId)
                writer.writeBytes(value.unknownFields)
            }

            // ReverseProtoWriter fills its buffer from the end, so the calls run in the exact
            // reverse of the forward encode to produce the same byte order; a new field must go
            // into both methods in mirrored positions.
            public override fun encode(writer: ReverseProtoWriter, `value`: AdInfo) {
                writer.writeBytes(value.unknownFields)
                ProtoAdapter.STRING.encodeWithTag(writer, 5, value.campaignId)
                ProtoAdapter.STRING.encodeWithTag(writer, 4, value.cpi)
                ProtoAdapter.STRING.encodeWithTag(writer, 3, value.cpm)
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.target)
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.title)
            }

            public override fun decode(reader: ProtoReader): AdInfo {
                var title: String? = null
                var target: String? = null
                var cpm: String? = null
                var cpi: String? = null
                var campaignId: String? = null
                // forEachTag returns the unknown records gathered by readUnknownField; a tag
                // repeated in the input overwrites the variable, so the last value wins.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> title = ProtoAdapter.STRING.decode(reader)
                        2 -> target = ProtoAdapter.STRING.decode(reader)
                        3 -> cpm = ProtoAdapter.STRING.decode(reader)
                        4 -> cpi = ProtoAdapter.STRING.decode(reader)
                        5 -> campaignId = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return AdInfo(
                    title = title,
                    target = target,
                    cpm = cpm,
                    cpi = cpi,
                    campaignId = campaignId,
                    unknownFields = unknownFields
                )
            }

            // Only the unknown bytes are dropped; all five strings pass through unchanged.
            public override fun redact(`value`: AdInfo): AdInfo = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        @JvmField
        public val CREATOR: Parcelable.Creator<AdInfo> = AndroidMessage.newCreator(ADAPTER)
    }
}
