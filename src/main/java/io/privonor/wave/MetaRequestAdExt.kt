/*
 * Holds a proto2 message with two required strings and one optional string, and converts it to and
 * from the protobuf wire format through the Wire ProtoAdapter in its companion. The adapter writes
 * tags 1 to 3 and then the unknown-field bytes kept from decoding. The same adapter backs the
 * Android Parcelable CREATOR, so parceling goes through the protobuf encoding. Equality, hashing
 * and text output cover the three fields plus the retained unknown fields.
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
 * Extension for Meta bid requests.
 */
@Suppress("DEPRECATION")
class MetaRequestAdExt(
    @JvmField val bidToken: String,
    @JvmField val appId: String,
    @JvmField val placementId: String?,
    unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<MetaRequestAdExt, Nothing>(ADAPTER, unknownFields) {
    /**
     * Always throws, so instances come only from the constructor or from the adapter's decode.
     */
    override fun newBuilder(): Nothing = throw AssertionError(
        "Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin"
    )

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is MetaRequestAdExt) return false
        if (unknownFields != other.unknownFields) return false
        if (bidToken != other.bidToken) return false
        if (appId != other.appId) return false
        if (placementId != other.placementId) return false
        return true
    }

    /**
     * With unknown-field hash u, the result is ((u*37 + hash(bidToken))*37 + hash(appId))*37 +
     * hash(placementId), and a null placementId counts as 0. A result of exactly 0 is recomputed
     * on every call, because 0 marks the cache as empty.
     */
    override fun hashCode(): Int {
        // cached in the message's hashCode field, 0 means not computed yet
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + bidToken.hashCode()
            result = result * 37 + appId.hashCode()
            result = result * 37 + (placementId?.hashCode() ?: 0)
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        result += "bid_token=${sanitize(bidToken)}"
        result += "app_id=${sanitize(appId)}"
        // placementId is the only optional field, so it is left out of the text when null. Each
        // string passes through sanitize before it is embedded.
        if (placementId != null) result += "placement_id=${sanitize(placementId)}"
        return result.joinToString(separator = ", ", prefix = "MetaRequestAdExt{", postfix = "}")
    }

    companion object {
        /**
         * Declared in the companion so that the superclass constructor call above can receive it.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<MetaRequestAdExt> = object : ProtoAdapter<MetaRequestAdExt>(
                FieldEncoding.LENGTH_DELIMITED,
                MetaRequestAdExt::class,
                "type.googleapis.com/ext.adapter.meta.v1.MetaRequestAdExt", Syntax.PROTO_2,
            ) {
                override fun encodedSize(`value`: MetaRequestAdExt): Int {
                    var size = value.unknownFields.size
                    size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.bidToken)
                    size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.appId)
                    // A null placementId adds 0 here and is skipped by encode, so the size matches
                    // the written bytes.
                    size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.placementId)
                    return size
                }

                override fun encode(writer: ProtoWriter, `value`: MetaRequestAdExt) {
                    ProtoAdapter.STRING.encodeWithTag(writer, 1, value.bidToken)
                    ProtoAdapter.STRING.encodeWithTag(writer, 2, value.appId)
                    ProtoAdapter.STRING.encodeWithTag(writer, 3, value.placementId)
                    // The retained unknown fields go after the known tags, so fields this class
                    // does not model survive a decode-then-encode round trip.
                    writer.writeBytes(value.unknownFields)
                }

                // The reverse writer fills its buffer from the end backwards, so the fields are
                // written in the opposite order. This yields the same bytes as the forward encode.
                override fun encode(writer: ReverseProtoWriter, `value`: MetaRequestAdExt) {
                    writer.writeBytes(value.unknownFields)
                    ProtoAdapter.STRING.encodeWithTag(writer, 3, value.placementId)
                    ProtoAdapter.STRING.encodeWithTag(writer, 2, value.appId)
                    ProtoAdapter.STRING.encodeWithTag(writer, 1, value.bidToken)
                }

                override fun decode(reader: ProtoReader): MetaRequestAdExt {
                    var bidToken: String? = null
                    var appId: String? = null
                    var placementId: String? = null
                    // forEachTag runs the lambda once per field on the wire and returns the bytes
                    // of every field passed to readUnknownField. A tag seen twice keeps its last
                    // value.
                    val unknownFields = reader.forEachTag { tag ->
                        when (tag) {
                            1 -> bidToken = ProtoAdapter.STRING.decode(reader)
                            2 -> appId = ProtoAdapter.STRING.decode(reader)
                            3 -> placementId = ProtoAdapter.STRING.decode(reader)
                            else -> reader.readUnknownField(tag)
                        }
                    }
                    // If tag 1 or tag 2 is absent, the field becomes an empty string instead of
                    // failing the decode.
                    return MetaRequestAdExt(
                        bidToken = bidToken ?: "",
                        appId = appId ?: "",
                        placementId = placementId,
                        unknownFields = unknownFields,
                    )
                }

                // Every known field is copied unchanged; only the unknown-field bytes are dropped.
                override fun redact(`value`: MetaRequestAdExt): MetaRequestAdExt = MetaRequestAdExt(
                    bidToken = value.bidToken,
                    appId = value.appId,
                    placementId = value.placementId,
                    unknownFields = ByteString.EMPTY,
                )
            }

        private const val serialVersionUID: Long = 0L

        @JvmField
        val CREATOR: Parcelable.Creator<MetaRequestAdExt> = AndroidMessage.newCreator(ADAPTER)
    }
}
