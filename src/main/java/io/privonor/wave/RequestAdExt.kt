/*
 * Represents an immutable Wire protobuf message bundling four optional nested extension messages,
 * tags 1 to 4, plus raw bytes for unrecognized fields. Each nested message is handled by its own
 * type's ADAPTER. Decode hands each known tag to the matching nested adapter. encode and
 * encodedSize have each nested adapter write or size its field, then append the unknown bytes, and
 * redact recurses into every present nested message. A null field is simply absent on the wire,
 * and CREATOR parcels the message through ADAPTER.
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

public class RequestAdExt(
  @JvmField
  public val mintegralExt: MintegralRequestAdExt?,
  @JvmField
  public val vungleExt: AdRequestExt?,
  @JvmField
  public val metaExt: MetaRequestAdExt?,
  @JvmField
  public val pangleExt: PangleRequestAdExt?,
  unknownFields: ByteString
) : AndroidMessage<RequestAdExt, Nothing>(ADAPTER, unknownFields) {
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Equality delegates to each nested message's own equals. Two wrappers match only if all four
   * nested values and the unknown bytes match.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is RequestAdExt) return false
    if (unknownFields != other.unknownFields) return false
    if (mintegralExt != other.mintegralExt) return false
    if (vungleExt != other.vungleExt) return false
    if (metaExt != other.metaExt) return false
    if (pangleExt != other.pangleExt) return false
    return true
  }

  override fun hashCode(): Int {
    // The cached hash combines the nested hashes, counting a null as 0. As in the other messages,
    // a stored 0 means not yet computed.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (mintegralExt?.hashCode() ?: 0)
      result = result * 37 + (vungleExt?.hashCode() ?: 0)
      result = result * 37 + (metaExt?.hashCode() ?: 0)
      result = result * 37 + (pangleExt?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Labels use the snake_case field names, and null fields are omitted, giving RequestAdExt{}
    // when all four are absent.
    if (mintegralExt != null) result += """mintegral_ext=$mintegralExt"""
    if (vungleExt != null) result += """vungle_ext=$vungleExt"""
    if (metaExt != null) result += """meta_ext=$metaExt"""
    if (pangleExt != null) result += """pangle_ext=$pangleExt"""
    return result.joinToString(prefix = "RequestAdExt{", separator = ", ", postfix = "}")
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<RequestAdExt> = object : ProtoAdapter<RequestAdExt>(
      FieldEncoding.LENGTH_DELIMITED, 
      RequestAdExt::class, 
      "type.googleapis.com/RequestAdExt", 
      Syntax.PROTO_2, 
      null, 
      null
    ) {
      // Each present field costs its tag byte, a varint length and the nested message's size,
      // while a null one adds 0. The sum must equal what encode writes.
      override fun encodedSize(`value`: RequestAdExt): Int = 
        MintegralRequestAdExt.ADAPTER.encodedSizeWithTag(1, value.mintegralExt) +
        AdRequestExt.ADAPTER.encodedSizeWithTag(2, value.vungleExt) +
        MetaRequestAdExt.ADAPTER.encodedSizeWithTag(3, value.metaExt) +
        PangleRequestAdExt.ADAPTER.encodedSizeWithTag(4, value.pangleExt) +
        value.unknownFields.size

      override fun encode(writer: ProtoWriter, `value`: RequestAdExt) {
        MintegralRequestAdExt.ADAPTER.encodeWithTag(writer, 1, value.mintegralExt)
        AdRequestExt.ADAPTER.encodeWithTag(writer, 2, value.vungleExt)
        MetaRequestAdExt.ADAPTER.encodeWithTag(writer, 3, value.metaExt)
        PangleRequestAdExt.ADAPTER.encodeWithTag(writer, 4, value.pangleExt)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer prepends, so unknown fields go first and tags run from 4 down to 1 to
      // match the forward byte order.
      override fun encode(writer: ReverseProtoWriter, `value`: RequestAdExt) {
        writer.writeBytes(value.unknownFields)
        PangleRequestAdExt.ADAPTER.encodeWithTag(writer, 4, value.pangleExt)
        MetaRequestAdExt.ADAPTER.encodeWithTag(writer, 3, value.metaExt)
        AdRequestExt.ADAPTER.encodeWithTag(writer, 2, value.vungleExt)
        MintegralRequestAdExt.ADAPTER.encodeWithTag(writer, 1, value.mintegralExt)
      }

      override fun decode(reader: ProtoReader): RequestAdExt {
        var mintegralExt: MintegralRequestAdExt? = null
        var vungleExt: AdRequestExt? = null
        var metaExt: MetaRequestAdExt? = null
        var pangleExt: PangleRequestAdExt? = null
        // A repeated tag replaces the earlier nested value instead of merging with it.
        // Unrecognized tags are kept as bytes and returned by forEachTag.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> mintegralExt = MintegralRequestAdExt.ADAPTER.decode(reader)
            2 -> vungleExt = AdRequestExt.ADAPTER.decode(reader)
            3 -> metaExt = MetaRequestAdExt.ADAPTER.decode(reader)
            4 -> pangleExt = PangleRequestAdExt.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return RequestAdExt(
          mintegralExt = mintegralExt,
          vungleExt = vungleExt,
          metaExt = metaExt,
          pangleExt = pangleExt,
          unknownFields = unknownFields
        )
      }

      // Redaction recurses: each non-null nested message is redacted by its own adapter, and only
      // this level's unknown fields are cleared here.
      override fun redact(`value`: RequestAdExt): RequestAdExt = RequestAdExt(
        mintegralExt = value.mintegralExt?.let(MintegralRequestAdExt.ADAPTER::redact),
        vungleExt = value.vungleExt?.let(AdRequestExt.ADAPTER::redact),
        metaExt = value.metaExt?.let(MetaRequestAdExt.ADAPTER::redact),
        pangleExt = value.pangleExt?.let(PangleRequestAdExt.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    public val CREATOR: Parcelable.Creator<RequestAdExt> = AndroidMessage.newCreator(ADAPTER)
  }
}
