/*
 * Holds an integer API level and an optional boolean flag as a proto2 message, with any
 * unrecognized field bytes carried along in unknownFields. ADAPTER defines the wire form: field 1
 * as int32, field 2 as bool, then the unknown bytes. decode builds instances, and redact copies
 * one without the unknown bytes. CREATOR parcels instances through the same ADAPTER, so the parcel
 * form and the proto form stay the same. Equality and hashing include the unknown bytes.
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

import okio.ByteString

/**
 * Proto2 message: field 1 is apiLevel and field 2 is the optional playServiceAvailable.
 * Unrecognized fields are kept and written back out.
 */
public class AndroidExt(
    @JvmField
    public val apiLevel: Int,
    @JvmField
    public val playServiceAvailable: Boolean? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<AndroidExt, Nothing>(ADAPTER, unknownFields) {
    /**
     * Always throws AssertionError, so instances can only be made through the constructor or
     * ADAPTER.decode.
     */
    override fun newBuilder(): Nothing = throw AssertionError(
        "Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin"
    )

    /**
     * Unknown bytes take part in equality, so two messages with the same known fields but
     * different extra bytes are not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is AndroidExt) return false
        if (unknownFields != other.unknownFields) return false
        if (apiLevel != other.apiLevel) return false
        if (playServiceAvailable != other.playServiceAvailable) return false
        return true
    }

    override fun hashCode(): Int {
        // The hash is cached in super.hashCode, and 0 means it has not been computed yet. A
        // message whose hash really comes to 0 is recomputed on every call.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + apiLevel
            // A null flag hashes as 0, because Kotlin's hashCode on a null reference returns 0.
            result = result * 37 + playServiceAvailable.hashCode()
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        result += "api_level=$apiLevel"
        // The field is left out when it is null, so the output tells "absent" apart from "false".
        if (playServiceAvailable != null) result += "play_service_available=$playServiceAvailable"
        return result.joinToString(prefix = "AndroidExt{", separator = ", ", postfix = "}")
    }

    public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<AndroidExt> = object : ProtoAdapter<AndroidExt>(
            FieldEncoding.LENGTH_DELIMITED, 
            AndroidExt::class, 
            null, 
            Syntax.PROTO_2, 
            null
        ) {
            // Must agree with the bytes encode writes. A null playServiceAvailable adds nothing,
            // while apiLevel is always counted, even when it is 0.
            override fun encodedSize(`value`: AndroidExt): Int {
                var size = value.unknownFields.size
                size += ProtoAdapter.INT32.encodedSizeWithTag(1, value.apiLevel)
                size += ProtoAdapter.BOOL.encodedSizeWithTag(2, value.playServiceAvailable)
                return size
            }

            override fun encode(writer: ProtoWriter, `value`: AndroidExt) {
                ProtoAdapter.INT32.encodeWithTag(writer, 1, value.apiLevel)
                ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.playServiceAvailable)
                writer.writeBytes(value.unknownFields)
            }

            // The reverse writer fills its buffer from the back, so the steps run in the opposite
            // order to still produce field 1, field 2, then the unknown bytes.
            override fun encode(writer: ReverseProtoWriter, `value`: AndroidExt) {
                writer.writeBytes(value.unknownFields)
                ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.playServiceAvailable)
                ProtoAdapter.INT32.encodeWithTag(writer, 1, value.apiLevel)
            }

            override fun decode(reader: ProtoReader): AndroidExt {
                var apiLevel: Int? = null
                var playServiceAvailable: Boolean? = null
                // forEachTag returns the bytes gathered by readUnknownField for every tag other
                // than 1 and 2.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> apiLevel = ProtoAdapter.INT32.decode(reader)
                        2 -> playServiceAvailable = ProtoAdapter.BOOL.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // A message without field 1 decodes with apiLevel 0.
                return AndroidExt(
                    apiLevel = apiLevel ?: 0,
                    playServiceAvailable = playServiceAvailable,
                    unknownFields = unknownFields
                )
            }

            // Only the unknown bytes are dropped; both known fields are kept as they are.
            override fun redact(`value`: AndroidExt): AndroidExt = AndroidExt(
                apiLevel = value.apiLevel,
                playServiceAvailable = value.playServiceAvailable,
                unknownFields = ByteString.EMPTY
            )
        }

        /**
         * Writes the message to a Parcel and reads it back using ADAPTER's encoding.
         */
        @JvmField
        public val CREATOR: Parcelable.Creator<AndroidExt> = AndroidMessage.newCreator(ADAPTER)
    }
}
