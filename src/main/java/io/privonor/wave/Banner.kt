/*
 * Represents an immutable Wire protobuf message with two optional 32-bit integers, tag 1 width and
 * tag 2 height, plus the raw bytes of any unrecognized fields. The companion ADAPTER holds all
 * wire-format logic. Decode fills the nullable fields and collects unknown tags. encodedSize and
 * both encode overloads produce the same bytes: known tags first, then the unknown fields. CREATOR
 * lets Android parcel the message through ADAPTER.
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

public class Banner(
  @JvmField
  public val width: Int?,
  @JvmField
  public val height: Int?,
  unknownFields: ByteString
) : AndroidMessage<Banner, Nothing>(ADAPTER, unknownFields) {
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Banner) return false
    if (unknownFields != other.unknownFields) return false
    if (width != other.width) return false
    if (height != other.height) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in the base message's hashCode field, with 0 meaning not yet computed, so
    // a result that is itself 0 is recomputed on every call. For width 3 and null height the
    // result is (u*37 + 3)*37, where u is the unknown-field hash.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (width?.hashCode() ?: 0)
      result = result * 37 + (height?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Null fields are left out, so width 320 with null height prints Banner{w=320}, and two nulls
    // print Banner{}.
    if (width != null) result += """w=$width"""
    if (height != null) result += """h=$height"""
    return result.joinToString(prefix = "Banner{", separator = ", ", postfix = "}")
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<Banner> = object : ProtoAdapter<Banner>(
      FieldEncoding.LENGTH_DELIMITED, 
      Banner::class, 
      "type.googleapis.com/Banner", 
      Syntax.PROTO_2, 
      null, 
      null
    ) {
      override fun encodedSize(value: Banner): Int {
        var size = value.unknownFields.size
        // A null field adds 0. Width 320 adds 3 bytes: one tag byte and a two-byte varint.
        size += ProtoAdapter.INT32.encodedSizeWithTag(1, value.width)
        size += ProtoAdapter.INT32.encodedSizeWithTag(2, value.height)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: Banner) {
        ProtoAdapter.INT32.encodeWithTag(writer, 1, value.width)
        ProtoAdapter.INT32.encodeWithTag(writer, 2, value.height)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer from the end, so unknown fields and tags go in
      // last-to-first to give the same byte order as the forward encode.
      override fun encode(writer: ReverseProtoWriter, `value`: Banner) {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.INT32.encodeWithTag(writer, 2, value.height)
        ProtoAdapter.INT32.encodeWithTag(writer, 1, value.width)
      }

      override fun decode(reader: ProtoReader): Banner {
        var width: Int? = null
        var height: Int? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> width = ProtoAdapter.INT32.decode(reader)
            2 -> height = ProtoAdapter.INT32.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return Banner(
          width = width,
          height = height,
          unknownFields = unknownFields
        )
      }

      override fun redact(`value`: Banner): Banner = Banner(
        width = value.width,
        height = value.height,
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    public val CREATOR: Parcelable.Creator<Banner> = AndroidMessage.newCreator(ADAPTER)
  }
}
