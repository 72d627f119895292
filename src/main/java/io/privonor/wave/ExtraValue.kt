/*
 * Holds a single extra value as a protobuf message: an Any message, a string, a 64-bit or 32-bit
 * integer, or a float. The init check allows at most one of them to be set. Encoding and decoding
 * go through ExtraValueAdapter, and CREATOR reuses that adapter to make the message Parcelable.
 * equals and hashCode compare unknownFields plus all five fields.
 */
package io.privonor.wave

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.AnyMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.`internal`.countNonNull
import com.squareup.wire.`internal`.sanitize
import okio.ByteString

class ExtraValue(
  any: AnyMessage?,
  sharedExtraV1String: String?,
  sharedExtraV1Int64: Long?,
  sharedExtraV1Int32: Int?,
  sharedExtraV1Float: Float?,
  unknownFields: ByteString,
) : AndroidMessage<ExtraValue, Nothing>(ADAPTER, unknownFields) {
  @JvmField val any: AnyMessage? = any

  @JvmField val sharedExtraV1String: String? = sharedExtraV1String

  @JvmField val sharedExtraV1Int64: Long? = sharedExtraV1Int64

  @JvmField val sharedExtraV1Int32: Int? = sharedExtraV1Int32

  @JvmField val sharedExtraV1Float: Float? = sharedExtraV1Float

  init {
    // All five null is allowed; setting both a string and an Int32, for example, throws
    // IllegalArgumentException at construction.
    require(countNonNull(any, sharedExtraV1String, sharedExtraV1Int64,
        sharedExtraV1Int32, sharedExtraV1Float) <= 1) {
      "At most one of any, sharedExtraV1String, sharedExtraV1Int64, sharedExtraV1Int32, sharedExtraV1Float may be non-null"
    }
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ExtraValue) return false
    if (unknownFields != other.unknownFields) return false
    if (any != other.any) return false
    if (sharedExtraV1String != other.sharedExtraV1String) return false
    if (sharedExtraV1Int64 != other.sharedExtraV1Int64) return false
    if (sharedExtraV1Int32 != other.sharedExtraV1Int32) return false
    if (sharedExtraV1Float != other.sharedExtraV1Float) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in the base class, with 0 meaning not yet computed, so a value that
    // really hashes to 0 is recomputed on each call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (any?.hashCode() ?: 0)
      result = result * 37 + (sharedExtraV1String?.hashCode() ?: 0)
      result = result * 37 + (sharedExtraV1Int64?.hashCode() ?: 0)
      result = result * 37 + (sharedExtraV1Int32?.hashCode() ?: 0)
      result = result * 37 + (sharedExtraV1Float?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  /**
   * Only non-null fields are listed, so an empty value prints as ExtraValue{}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (any != null) result += """any=$any"""
    if (sharedExtraV1String != null) result +=
        """shared_extra_v1_string=${sanitize(sharedExtraV1String)}"""
    if (sharedExtraV1Int64 != null) result += """shared_extra_v1_int64=$sharedExtraV1Int64"""
    if (sharedExtraV1Int32 != null) result += """shared_extra_v1_int32=$sharedExtraV1Int32"""
    if (sharedExtraV1Float != null) result += """shared_extra_v1_float=$sharedExtraV1Float"""
    return result.joinToString(prefix = "ExtraValue{", separator = ", ", postfix = "}")
  }

  @Deprecated(
    message = "Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin",
    level = DeprecationLevel.ERROR
  )
  /**
   * Always throws; instances are made through the constructor or decoded by ADAPTER.
   */
  override fun newBuilder(): Nothing  =
      throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  companion object {
    // Proto2 adapter used both by the base class and by CREATOR.
    @JvmField
    val ADAPTER: ProtoAdapter<ExtraValue> = ExtraValueAdapter(FieldEncoding.LENGTH_DELIMITED, ExtraValue::class, Syntax.PROTO_2)

    @JvmField
    val CREATOR: Parcelable.Creator<ExtraValue> = AndroidMessage.newCreator(ADAPTER)
  }
}
