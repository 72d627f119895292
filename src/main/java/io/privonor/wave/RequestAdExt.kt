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
 * Protobuf message holding four optional nested messages on tags 1 to 4. Each one is null when its
 * tag was absent.
 */
public class RequestAdExt(
  @JvmField
  public val mintegral_ext: MintegralRequestAdExt?,
  @JvmField
  public val vungle_ext: AdRequestExt?,
  @JvmField
  public val meta_ext: MetaRequestAdExt?,
  @JvmField
  public val pangle_ext: PangleRequestAdExt?,
  unknownFields: ByteString
) : AndroidMessage<RequestAdExt, Nothing>(ADAPTER, unknownFields) {
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is RequestAdExt) return false
    if (unknownFields != other.unknownFields) return false
    if (mintegral_ext != other.mintegral_ext) return false
    if (vungle_ext != other.vungle_ext) return false
    if (meta_ext != other.meta_ext) return false
    if (pangle_ext != other.pangle_ext) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // A null field contributes 0 to the hash.
      result = result * 37 + (mintegral_ext?.hashCode() ?: 0)
      result = result * 37 + (vungle_ext?.hashCode() ?: 0)
      result = result * 37 + (meta_ext?.hashCode() ?: 0)
      result = result * 37 + (pangle_ext?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Null fields are left out. Present ones are printed with their own toString.
    if (mintegral_ext != null) result += """mintegral_ext=$mintegral_ext"""
    if (vungle_ext != null) result += """vungle_ext=$vungle_ext"""
    if (meta_ext != null) result += """meta_ext=$meta_ext"""
    if (pangle_ext != null) result += """pangle_ext=$pangle_ext"""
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
      // A null field adds nothing to the size. The encode methods also skip it, so the size and
      // the bytes written stay in step.
      override fun encodedSize(`value`: RequestAdExt): Int = 
        MintegralRequestAdExt.ADAPTER.encodedSizeWithTag(1, value.mintegral_ext) +
        AdRequestExt.ADAPTER.encodedSizeWithTag(2, value.vungle_ext) +
        MetaRequestAdExt.ADAPTER.encodedSizeWithTag(3, value.meta_ext) +
        PangleRequestAdExt.ADAPTER.encodedSizeWithTag(4, value.pangle_ext) +
        value.unknownFields.size

      override fun encode(writer: ProtoWriter, `value`: RequestAdExt) {
        MintegralRequestAdExt.ADAPTER.encodeWithTag(writer, 1, value.mintegral_ext)
        AdRequestExt.ADAPTER.encodeWithTag(writer, 2, value.vungle_ext)
        MetaRequestAdExt.ADAPTER.encodeWithTag(writer, 3, value.meta_ext)
        PangleRequestAdExt.ADAPTER.encodeWithTag(writer, 4, value.pangle_ext)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer builds from the end, so unknown fields come first and tags follow in
      // descending order.
      override fun encode(writer: ReverseProtoWriter, `value`: RequestAdExt) {
        writer.writeBytes(value.unknownFields)
        PangleRequestAdExt.ADAPTER.encodeWithTag(writer, 4, value.pangle_ext)
        MetaRequestAdExt.ADAPTER.encodeWithTag(writer, 3, value.meta_ext)
        AdRequestExt.ADAPTER.encodeWithTag(writer, 2, value.vungle_ext)
        MintegralRequestAdExt.ADAPTER.encodeWithTag(writer, 1, value.mintegral_ext)
      }

      override fun decode(reader: ProtoReader): RequestAdExt {
        var mintegral_ext: MintegralRequestAdExt? = null
        var vungle_ext: AdRequestExt? = null
        var meta_ext: MetaRequestAdExt? = null
        var pangle_ext: PangleRequestAdExt? = null
        // Tags other than 1 to 4 go into unknown fields. A repeated tag replaces the earlier
        // nested message instead of merging with it.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> mintegral_ext = MintegralRequestAdExt.ADAPTER.decode(reader)
            2 -> vungle_ext = AdRequestExt.ADAPTER.decode(reader)
            3 -> meta_ext = MetaRequestAdExt.ADAPTER.decode(reader)
            4 -> pangle_ext = PangleRequestAdExt.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return RequestAdExt(
          mintegral_ext = mintegral_ext,
          vungle_ext = vungle_ext,
          meta_ext = meta_ext,
          pangle_ext = pangle_ext,
          unknownFields = unknownFields
        )
      }

      // Each present nested message is redacted by its own adapter, and unknown fields are dropped
      // at this level. Null fields stay null.
      override fun redact(`value`: RequestAdExt): RequestAdExt = RequestAdExt(
        mintegral_ext = value.mintegral_ext?.let(MintegralRequestAdExt.ADAPTER::redact),
        vungle_ext = value.vungle_ext?.let(AdRequestExt.ADAPTER::redact),
        meta_ext = value.meta_ext?.let(MetaRequestAdExt.ADAPTER::redact),
        pangle_ext = value.pangle_ext?.let(PangleRequestAdExt.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    public val CREATOR: Parcelable.Creator<RequestAdExt> = AndroidMessage.newCreator(ADAPTER)
  }
}
