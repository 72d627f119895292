/*
 * Represents a proto2 message of five optional strings and one enum, encoded and decoded through
 * the companion ADAPTER, with CREATOR reusing it for Android parcels. Decoding fills the fields
 * tag by tag and stores any tag it does not know as raw unknownFields. An enum number at tag 3
 * that FidelityType does not define is stored the same way, so it is preserved on re-encoding
 * instead of being lost. Encoding writes tags 1 to 6 in ascending order followed by those bytes,
 * and equals, hashCode and toString all work from the six fields plus the unknown bytes.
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

/**
 * Every field defaults to null and the unknown bytes to empty, so an instance built with no
 * arguments encodes to zero bytes.
 */
class SkAdInfo(
    @JvmField public val skadnetworkId: String? = null,
    @JvmField public val sourceIdentifier: String? = null,
    @JvmField public val fidelityType: FidelityType? = null,
    @JvmField public val skadnetworkVersion: String? = null,
    @JvmField public val customProductPageId: String? = null,
    @JvmField public val sourceAppId: String? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<SkAdInfo, Nothing>(ADAPTER, unknownFields) {
    public override fun newBuilder(): Nothing = throw
        AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * Enum constants compare by identity; an unrecognized tag-3 number lives in unknownFields, so
     * two messages holding different unknown enum numbers are still unequal.
     */
    public override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is SkAdInfo) return false
        if (unknownFields != other.unknownFields) return false
        if (skadnetworkId != other.skadnetworkId) return false
        if (sourceIdentifier != other.sourceIdentifier) return false
        if (fidelityType != other.fidelityType) return false
        if (skadnetworkVersion != other.skadnetworkVersion) return false
        if (customProductPageId != other.customProductPageId) return false
        if (sourceAppId != other.sourceAppId) return false
        return true
    }

    public override fun hashCode(): Int {
        // Cached in the base-class field after the first call, with 0 treated as not computed;
        // enum hash codes are identity based, so the cached value need not match across processes.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + skadnetworkId.hashCode()
            result = result * 37 + sourceIdentifier.hashCode()
            result = result * 37 + fidelityType.hashCode()
            result = result * 37 + skadnetworkVersion.hashCode()
            result = result * 37 + customProductPageId.hashCode()
            result = result * 37 + sourceAppId.hashCode()
            super.hashCode = result
        }
        return result
    }

    public override fun toString(): String {
        val result = mutableListOf<String>()
        if (skadnetworkId != null) result += """skadnetwork_id=${sanitize(skadnetworkId)}"""
        if (sourceIdentifier != null) result += """source_identifier=${sanitize(sourceIdentifier)}"""
        if (fidelityType != null) result += """fidelity_type=$fidelityType"""
        if (skadnetworkVersion != null) result += """skadnetwork_version=${sanitize(skadnetworkVersion)}"""
        if (customProductPageId != null) result += """custom_product_page_id=${sanitize(customProductPageId)}"""
        if (sourceAppId != null) result += """source_app_id=${sanitize(sourceAppId)}"""
        // The printed prefix is SKAdInfo, as in the type URL, not the Kotlin class name, and
        // fields appear only when non-null.
        return result.joinToString(prefix = "SKAdInfo{", separator = ", ", postfix = "}")
    }

    /**
     * Builds a new instance through the constructor; unchanged fields and the unknown bytes are
     * carried over from this one.
     */
    public fun copy(
        skadnetworkId: String? = this.skadnetworkId,
        sourceIdentifier: String? = this.sourceIdentifier,
        fidelityType: FidelityType? = this.fidelityType,
        skadnetworkVersion: String? = this.skadnetworkVersion,
        customProductPageId: String? = this.customProductPageId,
        sourceAppId: String? = this.sourceAppId,
        unknownFields: ByteString = this.unknownFields,
    ): SkAdInfo = SkAdInfo(skadnetworkId, sourceIdentifier, fidelityType, skadnetworkVersion,
                customProductPageId, sourceAppId, unknownFields)

    public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<SkAdInfo> = object : ProtoAdapter<SkAdInfo>(
            FieldEncoding.LENGTH_DELIMITED, 
            SkAdInfo::class, 
            "type.googleapis.com/AdResponse.AdDetails.ExternalInfo.SKAdInfo",
            PROTO_2, 
            null, 
            "ad_response.proto"
        ) {
            public override fun encodedSize(`value`: SkAdInfo): Int {
                var size = value.unknownFields.size
                size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.skadnetworkId)
                size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.sourceIdentifier)
                // The enum is sized as a varint of its number, so a constant whose number is 1
                // adds one key byte plus one value byte.
                size += FidelityType.ADAPTER.encodedSizeWithTag(3, value.fidelityType)
                size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.skadnetworkVersion)
                size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.customProductPageId)
                size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.sourceAppId)
                return size
            }

            public override fun encode(writer: ProtoWriter, `value`: SkAdInfo) {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.skadnetworkId)
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.sourceIdentifier)
                FidelityType.ADAPTER.encodeWithTag(writer, 3, value.fidelityType)
                ProtoAdapter.STRING.encodeWithTag(writer, 4, value.skadnetworkVersion)
                ProtoAdapter.STRING.encodeWithTag(writer, 5, value.customProductPageId)
                ProtoAdapter.STRING.encodeWithTag(writer, 6, value.sourceAppId)
                writer.writeBytes(value.unknownFields)
            }

            // The calls mirror the forward encode in reverse, which the backward-filling writer
            // needs in order to emit tags in ascending order; keep both methods in step when
            // fields change.
            public override fun encode(writer: ReverseProtoWriter, `value`: SkAdInfo) {
                writer.writeBytes(value.unknownFields)
                ProtoAdapter.STRING.encodeWithTag(writer, 6, value.sourceAppId)
                ProtoAdapter.STRING.encodeWithTag(writer, 5, value.customProductPageId)
                ProtoAdapter.STRING.encodeWithTag(writer, 4, value.skadnetworkVersion)
                FidelityType.ADAPTER.encodeWithTag(writer, 3, value.fidelityType)
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.sourceIdentifier)
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.skadnetworkId)
            }

            public override fun decode(reader: ProtoReader): SkAdInfo {
                var skadnetworkId: String? = null
                var sourceIdentifier: String? = null
                var fidelityType: FidelityType? = null
                var skadnetworkVersion: String? = null
                var customProductPageId: String? = null
                var sourceAppId: String? = null
                // Other unknown tags are collected by readUnknownField into the same buffer that
                // the enum fallback adds to, and forEachTag returns that buffer once the message
                // ends.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> skadnetworkId = ProtoAdapter.STRING.decode(reader)
                        2 -> sourceIdentifier = ProtoAdapter.STRING.decode(reader)
                        // An enum number that FidelityType lacks throws
                        // EnumConstantNotFoundException carrying that number; the catch records it
                        // as a VARINT unknown field at tag 3 and leaves fidelityType unchanged.
                        // For an input value of 7 with no matching constant, the result has
                        // fidelityType null and keeps 7 among the unknown bytes, which encode
                        // writes back after tags 1 to 6.
                        3 -> try {
                            fidelityType = FidelityType.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        4 -> skadnetworkVersion = ProtoAdapter.STRING.decode(reader)
                        5 -> customProductPageId = ProtoAdapter.STRING.decode(reader)
                        6 -> sourceAppId = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return SkAdInfo(
                    skadnetworkId = skadnetworkId,
                    sourceIdentifier = sourceIdentifier,
                    fidelityType = fidelityType,
                    skadnetworkVersion = skadnetworkVersion,
                    customProductPageId = customProductPageId,
                    sourceAppId = sourceAppId,
                    unknownFields = unknownFields
                )
            }

            // Clearing unknownFields also drops any unrecognized enum number kept from decoding;
            // the known fields stay as they are.
            public override fun redact(`value`: SkAdInfo): SkAdInfo = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        @JvmField
        public val CREATOR: Parcelable.Creator<SkAdInfo> = AndroidMessage.newCreator(ADAPTER)
    }
}
