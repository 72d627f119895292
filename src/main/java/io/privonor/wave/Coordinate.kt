/*
 * Represents an immutable Wire protobuf message holding two non-null floats, tag 1 x and tag 2 y,
 * plus raw bytes for unrecognized fields. Zero is treated as the default. The companion ADAPTER
 * skips a 0F coordinate when sizing and encoding, and decode starts both values at 0F, so an
 * absent field and a zero read back the same. encodedSize and both encode overloads must agree on
 * which fields are written. CREATOR parcels the message through ADAPTER.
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

public class Coordinate(
  @JvmField
  public val x: Float,
  @JvmField
  public val y: Float,
  unknownFields: ByteString
) : AndroidMessage<Coordinate, Nothing>(ADAPTER, unknownFields) {
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Coordinate) return false
    if (unknownFields != other.unknownFields) return false
    if (x != other.x) return false
    if (y != other.y) return false
    return true
  }

  override fun hashCode(): Int {
    // Caches the hash in the base message's field, where 0 means unset. For x = 1F and y = 0F it
    // is (u*37 + 1F.hashCode())*37 + 0F.hashCode(), with u the unknown-field hash.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + x.hashCode()
      result = result * 37 + y.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += "x=$x"
    result += "y=$y"
    return result.joinToString(prefix = "Coordinate{", separator = ", ", postfix = "}")
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<Coordinate> = object : ProtoAdapter<Coordinate>(
      FieldEncoding.LENGTH_DELIMITED, 
      Coordinate::class, 
      "type.googleapis.com/Coordinate", 
      Syntax.PROTO_2, 
      null, 
      null
    ) {
      override fun encodedSize(value: Coordinate): Int {
        var size = value.unknownFields.size
        // FLOAT is fixed 32-bit, so each nonzero coordinate costs 5 bytes: one tag byte and four
        // value bytes. The point (1.5, 0) therefore gives 5 plus the unknown fields. The check is
        // a float comparison, so -0F also counts as zero and decodes as 0F.
        if (value.x != 0F) size += ProtoAdapter.FLOAT.encodedSizeWithTag(1, value.x)
        if (value.y != 0F) size += ProtoAdapter.FLOAT.encodedSizeWithTag(2, value.y)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: Coordinate) {
        if (value.x != 0F) ProtoAdapter.FLOAT.encodeWithTag(writer, 1, value.x)
        if (value.y != 0F) ProtoAdapter.FLOAT.encodeWithTag(writer, 2, value.y)
        writer.writeBytes(value.unknownFields)
      }

      // Reverse tag order is needed because the reverse writer prepends, and this yields the same
      // bytes as the forward encode.
      override fun encode(writer: ReverseProtoWriter, `value`: Coordinate) {
        writer.writeBytes(value.unknownFields)
        if (value.y != 0F) ProtoAdapter.FLOAT.encodeWithTag(writer, 2, value.y)
        if (value.x != 0F) ProtoAdapter.FLOAT.encodeWithTag(writer, 1, value.x)
      }

      override fun decode(reader: ProtoReader): Coordinate {
        var x: Float = 0F
        var y: Float = 0F
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> x = ProtoAdapter.FLOAT.decode(reader)
            2 -> y = ProtoAdapter.FLOAT.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return Coordinate(
          x = x,
          y = y,
          unknownFields = unknownFields
        )
      }

      override fun redact(`value`: Coordinate): Coordinate = Coordinate(
        x = value.x,
        y = value.y,
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    public val CREATOR: Parcelable.Creator<Coordinate> = AndroidMessage.newCreator(ADAPTER)
  }
}
