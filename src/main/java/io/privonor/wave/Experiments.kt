/*
 * Wraps a proto2 message holding an optional int32 partition and a repeated list of AnyMessage
 * entries, each pairing a type URL with still-encoded bytes, serialized through the companion
 * ADAPTER. Decoding appends every tag-2 record to the list in arrival order and keeps other
 * unknown tags as raw bytes; encoding writes the partition, then the list, then those bytes. The
 * list entries are never unpacked here, so callers must decode each one with the adapter that
 * matches its type URL.
 */
package io.privonor.wave

import android.os.Parcelable

import com.squareup.wire.AndroidMessage
import com.squareup.wire.AnyMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_2
import com.squareup.wire.internal.immutableCopyOf

import okio.ByteString

class Experiments(
    @JvmField public val partition: Int? = null,
    list: List<AnyMessage> = emptyList(),
    unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<Experiments, Nothing>(ADAPTER, unknownFields) {
    /**
     * Kept read-only through immutableCopyOf, with list as the name passed to it.
     */
    @JvmField
    public val list: List<AnyMessage> = immutableCopyOf("list", list)

    public override fun newBuilder(): Nothing = throw
        AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    public override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is Experiments) return false
        if (unknownFields != other.unknownFields) return false
        if (partition != other.partition) return false
        if (list != other.list) return false
        return true
    }

    public override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // partition = 0 and partition = null both contribute 0 here; equals still tells them
            // apart.
            result = result * 37 + partition.hashCode()
            result = result * 37 + list.hashCode()
            super.hashCode = result
        }
        return result
    }

    public override fun toString(): String {
        val result = mutableListOf<String>()
        if (partition != null) result += """partition=$partition"""
        if (list.isNotEmpty()) result += """list=$list"""
        return result.joinToString(prefix = "Experiments{", separator = ", ", postfix = "}")
    }

    public fun copy(
        partition: Int? = this.partition,
        list: List<AnyMessage> = this.list,
        unknownFields: ByteString = this.unknownFields,
    ): Experiments = Experiments(partition, list, unknownFields)

    public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<Experiments> = object : ProtoAdapter<Experiments>(
            FieldEncoding.LENGTH_DELIMITED, 
            Experiments::class, 
            "type.googleapis.com/AdOpt.Experiments", 
            PROTO_2, 
            null, 
            "ad_request.proto"
        ) {
            public override fun encodedSize(`value`: Experiments): Int {
                var size = value.unknownFields.size
                size += ProtoAdapter.INT32.encodedSizeWithTag(1, value.partition)
                // Each AnyMessage becomes its own tag-2 length-delimited record; an empty list
                // adds nothing and decodes back as an empty list, not as a missing field.
                size += AnyMessage.ADAPTER.asRepeated().encodedSizeWithTag(2, value.list)
                return size
            }

            public override fun encode(writer: ProtoWriter, `value`: Experiments) {
                ProtoAdapter.INT32.encodeWithTag(writer, 1, value.partition)
                AnyMessage.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.list)
                writer.writeBytes(value.unknownFields)
            }

            // Written in the reverse of the forward order so the backward-filling writer yields
            // the same bytes: partition, then list, then unknown fields.
            public override fun encode(writer: ReverseProtoWriter, `value`: Experiments) {
                writer.writeBytes(value.unknownFields)
                AnyMessage.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.list)
                ProtoAdapter.INT32.encodeWithTag(writer, 1, value.partition)
            }

            public override fun decode(reader: ProtoReader): Experiments {
                var partition: Int? = null
                // This list always starts empty rather than being created lazily; the constructor
                // stores it read-only.
                val list = mutableListOf<AnyMessage>()
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> partition = ProtoAdapter.INT32.decode(reader)
                        2 -> list.add(AnyMessage.ADAPTER.decode(reader))
                        else -> reader.readUnknownField(tag)
                    }
                }
                return Experiments(
                    partition = partition,
                    list = list,
                    unknownFields = unknownFields
                )
            }

            // Only unknown bytes are removed; the AnyMessage payloads are kept as they are, since
            // their contents are opaque here.
            public override fun redact(`value`: Experiments): Experiments = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        @JvmField
        public val CREATOR: Parcelable.Creator<Experiments> = AndroidMessage.newCreator(ADAPTER)
    }
}
