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

/**
 * The five value fields behave as a proto oneof: at most one is non-null. Any unrecognised wire
 * fields go to unknownFields.
 */
class ExtraValue(
  any: AnyMessage?,
  shared_extra_v1_string: String?,
  shared_extra_v1_int64: Long?,
  shared_extra_v1_int32: Int?,
  shared_extra_v1_float: Float?,
  unknownFields: ByteString,
) : AndroidMessage<ExtraValue, Nothing>(ADAPTER, unknownFields) {
  val any: AnyMessage? = any

  val shared_extra_v1_string: String? = shared_extra_v1_string

  val shared_extra_v1_int64: Long? = shared_extra_v1_int64

  val shared_extra_v1_int32: Int? = shared_extra_v1_int32

  val shared_extra_v1_float: Float? = shared_extra_v1_float

  init {
    // Throws IllegalArgumentException when two or more are set. All five null is allowed and means
    // no value.
    require(countNonNull(any, shared_extra_v1_string, shared_extra_v1_int64,
        shared_extra_v1_int32, shared_extra_v1_float) <= 1) {
      "At most one of any, shared_extra_v1_string, shared_extra_v1_int64, shared_extra_v1_int32, shared_extra_v1_float may be non-null"
    }
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ExtraValue) return false
    if (unknownFields != other.unknownFields) return false
    if (any != other.any) return false
    if (shared_extra_v1_string != other.shared_extra_v1_string) return false
    if (shared_extra_v1_int64 != other.shared_extra_v1_int64) return false
    if (shared_extra_v1_int32 != other.shared_extra_v1_int32) return false
    if (shared_extra_v1_float != other.shared_extra_v1_float) return false
    return true
  }

  override fun hashCode(): Int {
    // Cached like the other messages: 0 means not yet computed. This relies on every field being
    // immutable.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (any?.hashCode() ?: 0)
      result = result * 37 + (shared_extra_v1_string?.hashCode() ?: 0)
      result = result * 37 + (shared_extra_v1_int64?.hashCode() ?: 0)
      result = result * 37 + (shared_extra_v1_int32?.hashCode() ?: 0)
      result = result * 37 + (shared_extra_v1_float?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    if (any != null) result += """any=$any"""
    // The string goes through sanitize before it appears in toString. The numeric fields are
    // printed as they are.
    if (shared_extra_v1_string != null) result +=
        """shared_extra_v1_string=${sanitize(shared_extra_v1_string)}"""
    if (shared_extra_v1_int64 != null) result += """shared_extra_v1_int64=$shared_extra_v1_int64"""
    if (shared_extra_v1_int32 != null) result += """shared_extra_v1_int32=$shared_extra_v1_int32"""
    if (shared_extra_v1_float != null) result += """shared_extra_v1_float=$shared_extra_v1_float"""
    return result.joinToString(prefix = "ExtraValue{", separator = ", ", postfix = "}")
  }

  @Deprecated(
    message = "Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin",
    level = DeprecationLevel.ERROR
  )
  /**
   * Always throws, because no builder exists for this message.
   */
  override fun newBuilder(): Nothing  =
      throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<ExtraValue> = ExtraValueAdapter(FieldEncoding.LENGTH_DELIMITED, ExtraValue::class, Syntax.PROTO_2)

    @JvmField
    val CREATOR: Parcelable.Creator<ExtraValue> = AndroidMessage.newCreator(ADAPTER)
  }
}
