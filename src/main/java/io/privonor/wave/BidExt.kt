/*
 * Carries a proto2 bid extension message that mixes a repeated string list, two nested messages,
 * two int32 values and a string, converted to and from wire bytes by the companion ADAPTER.
 * Decoding walks the tags, collecting tag-1 entries into a list in arrival order, handing tags 2
 * and 3 to the nested types' adapters, and keeping unrecognized tags, including anything at 4 to
 * 6, as raw unknownFields. Encoding writes fields by ascending tag and then the unknown bytes, and
 * the reverse writer mirrors that order. Redaction recurses into the nested messages, so their
 * adapters decide what is stripped below this level.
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
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.sanitize

import okio.ByteString

class BidExt(
    impTrackers: List<String> = emptyList(),
    @JvmField public val privonorExt: PrivonorExt? = null,
    @JvmField public val skadn: SKAdNetworkResponse? = null,
    @JvmField public val storekit: Int? = null,
    @JvmField public val autoclick: Int? = null,
    @JvmField public val signalData: String? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<BidExt, Nothing>(ADAPTER, unknownFields) {
    /**
     * Stored through Wire's immutableCopyOf under the proto name imptrackers, so the public list
     * is read-only even when the caller passed a mutable one.
     */
    @JvmField
    public val impTrackers: List<String> = immutableCopyOf("imptrackers", impTrackers)

    public override fun newBuilder(): Nothing = throw
        AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * Nested messages compare through their own equals, so two extensions are equal only when the
     * whole subtree and the unknown bytes at this level match.
     */
    public override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is BidExt) return false
        if (unknownFields != other.unknownFields) return false
        if (impTrackers != other.impTrackers) return false
        if (privonorExt != other.privonorExt) return false
        if (skadn != other.skadn) return false
        if (storekit != other.storekit) return false
        if (autoclick != other.autoclick) return false
        if (signalData != other.signalData) return false
        return true
    }

    public override fun hashCode(): Int {
        // Cached in the base-class field like the other messages; the list hash depends on element
        // order, so the same trackers in a different order hash and compare differently.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + impTrackers.hashCode()
            result = result * 37 + privonorExt.hashCode()
            result = result * 37 + skadn.hashCode()
            result = result * 37 + storekit.hashCode()
            result = result * 37 + autoclick.hashCode()
            result = result * 37 + signalData.hashCode()
            super.hashCode = result
        }
        return result
    }

    public override fun toString(): String {
        val result = mutableListOf<String>()
        // An empty tracker list is left out entirely, nested messages print through their own
        // toString, and the int fields print without sanitizing.
        if (impTrackers.isNotEmpty()) result += """imptrackers=${sanitize(impTrackers)}"""
        if (privonorExt != null) result += """privonor_ext=$privonorExt"""
        if (skadn != null) result += """skadn=$skadn"""
        if (storekit != null) result += """storekit=$storekit"""
        if (autoclick != null) result += """autoclick=$autoclick"""
        if (signalData != null) result += """signaldata=${sanitize(signalData)}"""
        return result.joinToString(prefix = "BidExt{", separator = ", ", postfix = "}")
    }

    /**
     * A new impTrackers list goes back through the constructor, so it is read-only again in the
     * copy.
     */
    public fun copy(
        impTrackers: List<String> = this.impTrackers,
        privonorExt: PrivonorExt? = this.privonorExt,
        skadn: SKAdNetworkResponse? = this.skadn,
        storekit: Int? = this.storekit,
        autoclick: Int? = this.autoclick,
        signalData: String? = this.signalData,
        unknownFields: ByteString = this.unknownFields,
    ): BidExt = BidExt(impTrackers, privonorExt, skadn, storekit, autoclick, signalData,
                unknownFields)

    public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<BidExt> = object : ProtoAdapter<BidExt>(
            FieldEncoding.LENGTH_DELIMITED, 
            BidExt::class, 
            "type.googleapis.com/AdResponse.BidType.BidExt", 
            PROTO_2, 
            null, 
            "ad_response.proto"
        ) {
            public override fun encodedSize(`value`: BidExt): Int {
                var size = value.unknownFields.size
                // Each tracker is its own tag-1 record, since strings are never packed; two
                // trackers of 3 and 5 bytes add (1+1+3) + (1+1+5) = 12 bytes, and an empty list
                // adds 0.
                size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(1, value.impTrackers)
                size += PrivonorExt.ADAPTER.encodedSizeWithTag(2, value.privonorExt)
                size += SKAdNetworkResponse.ADAPTER.encodedSizeWithTag(3, value.skadn)
                // INT32 writes negative values as 10-byte varints, so storekit = 1 adds 2 bytes
                // while storekit = -1 adds 11.
                size += ProtoAdapter.INT32.encodedSizeWithTag(7, value.storekit)
                size += ProtoAdapter.INT32.encodedSizeWithTag(8, value.autoclick)
                size += ProtoAdapter.STRING.encodedSizeWithTag(9, value.signalData)
                return size
            }

            public override fun encode(writer: ProtoWriter, `value`: BidExt) {
                ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, value.impTrackers)
                PrivonorExt.ADAPTER.encodeWithTag(writer, 2, value.privonorExt)
                SKAdNetworkResponse.ADAPTER.encodeWithTag(writer, 3, value.skadn)
                ProtoAdapter.INT32.encodeWithTag(writer, 7, value.storekit)
                ProtoAdapter.INT32.encodeWithTag(writer, 8, value.autoclick)
                ProtoAdapter.STRING.encodeWithTag(writer, 9, value.signalData)
                writer.writeBytes(value.unknownFields)
            }

            // Mirrors the forward encode in reverse, with the tracker records written last so that
            // the backward fill puts them at the front.
            public override fun encode(writer: ReverseProtoWriter, `value`: BidExt) {
                writer.writeBytes(value.unknownFields)
                ProtoAdapter.STRING.encodeWithTag(writer, 9, value.signalData)
                ProtoAdapter.INT32.encodeWithTag(writer, 8, value.autoclick)
                ProtoAdapter.INT32.encodeWithTag(writer, 7, value.storekit)
                SKAdNetworkResponse.ADAPTER.encodeWithTag(writer, 3, value.skadn)
                PrivonorExt.ADAPTER.encodeWithTag(writer, 2, value.privonorExt)
                ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, value.impTrackers)
            }

            public override fun decode(reader: ProtoReader): BidExt {
                var impTrackers: MutableList<String>? = null
                var privonorExt: PrivonorExt? = null
                var skadn: SKAdNetworkResponse? = null
                var storekit: Int? = null
                var autoclick: Int? = null
                var signalData: String? = null
                // A nested message seen twice replaces the earlier one rather than merging with
                // it, and the scalar fields keep their last value.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> {
                            // The list is created on the first tag-1 record only, so a message
                            // with no trackers allocates none; the !! holds because this branch
                            // has just set it.
                            if (impTrackers == null) {
                                impTrackers = mutableListOf()
                            }
                            impTrackers!!.add(ProtoAdapter.STRING.decode(reader))
                        }
                        2 -> privonorExt = PrivonorExt.ADAPTER.decode(reader)
                        3 -> skadn = SKAdNetworkResponse.ADAPTER.decode(reader)
                        7 -> storekit = ProtoAdapter.INT32.decode(reader)
                        8 -> autoclick = ProtoAdapter.INT32.decode(reader)
                        9 -> signalData = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // With no tag-1 record, impTrackers becomes an empty list.
                return BidExt(
                    impTrackers = impTrackers.orEmpty(),
                    privonorExt = privonorExt,
                    skadn = skadn,
                    storekit = storekit,
                    autoclick = autoclick,
                    signalData = signalData,
                    unknownFields = unknownFields
                )
            }

            // Nested privonorExt and skadn are redacted through their own adapters. The trackers,
            // storekit, autoclick and signalData are kept as they are.
            public override fun redact(`value`: BidExt): BidExt = value.copy(
                privonorExt = value.privonorExt?.let(PrivonorExt.ADAPTER::redact),
                skadn = value.skadn?.let(SKAdNetworkResponse.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }

        @JvmField
        public val CREATOR: Parcelable.Creator<BidExt> = AndroidMessage.newCreator(ADAPTER)
    }
}
