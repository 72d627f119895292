/*
 * Represents an immutable Wire protobuf message of three strings, tag 1 name, tag 2 group and tag
 * 3 type, plus raw bytes for unrecognized fields. The companion ADAPTER treats the empty string as
 * the default. Empty fields are neither sized nor written, and decode starts each field empty, so
 * after a round trip a missing tag and an empty value look the same. encodedSize and both encode
 * overloads must apply the same emptiness checks so the size matches the bytes written. CREATOR
 * parcels the message through ADAPTER.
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

public class Experiment(
  @JvmField
  public val name: String,
  @JvmField
  public val group: String,
  @JvmField
  public val type: String,
  unknownFields: ByteString
) : AndroidMessage<Experiment, Nothing>(ADAPTER, unknownFields) {
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Experiment) return false
    if (unknownFields != other.unknownFields) return false
    if (name != other.name) return false
    if (group != other.group) return false
    if (type != other.type) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + name.hashCode()
      result = result * 37 + group.hashCode()
      result = result * 37 + type.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Each value passes through Wire's sanitize before being joined, and all three are printed
    // even when empty.
    result += """name=${sanitize(name)}"""
    result += """group=${sanitize(group)}"""
    result += """type=${sanitize(type)}"""
    return result.joinToString(prefix = "Experiment{", separator = ", ", postfix = "}")
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<Experiment> = object : ProtoAdapter<Experiment>(
      FieldEncoding.LENGTH_DELIMITED, 
      Experiment::class, 
      "type.googleapis.com/Experiment", 
      Syntax.PROTO_2, 
      null, 
      null
    ) {
      override fun encodedSize(value: Experiment): Int {
        var size = value.unknownFields.size
        // A string costs one tag byte, a varint length and its UTF-8 bytes, so name "ab" adds 1 +
        // 1 + 2 = 4 bytes.
        if (value.name != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.name)
        if (value.group != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.group)
        if (value.type != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.type)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: Experiment) {
        if (value.name != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name)
        if (value.group != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.group)
        if (value.type != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.type)
        writer.writeBytes(value.unknownFields)
      }

      // Reverse tag order is required because the reverse writer builds its output from the end
      // backward.
      override fun encode(writer: ReverseProtoWriter, `value`: Experiment) {
        writer.writeBytes(value.unknownFields)
        if (value.type != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.type)
        if (value.group != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.group)
        if (value.name != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name)
      }

      override fun decode(reader: ProtoReader): Experiment {
        var name: String = ""
        var group: String = ""
        var type: String = ""
        // forEachTag returns the bytes of every tag not handled below, and encode re-emits them
        // after the known fields. A repeated known tag keeps only its last value.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> name = ProtoAdapter.STRING.decode(reader)
            2 -> group = ProtoAdapter.STRING.decode(reader)
            3 -> type = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return Experiment(
          name = name,
          group = group,
          type = type,
          unknownFields = unknownFields
        )
      }

      // Only the unknown fields are dropped, and all three strings are copied as they are.
      override fun redact(`value`: Experiment): Experiment = Experiment(
        name = value.name,
        group = value.group,
        type = value.type,
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    public val CREATOR: Parcelable.Creator<Experiment> = AndroidMessage.newCreator(ADAPTER)
  }
}
