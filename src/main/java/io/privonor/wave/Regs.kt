/*
 * Protobuf message with an optional coppa integer and an optional PrivacyInfo extension, encoded
 * by RegsAdapter and made Parcelable through CREATOR. equals and hashCode include unknownFields,
 * so two values with the same fields but different unknown bytes are not equal.
 */
package io.privonor.wave

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import okio.ByteString

class Regs(
  coppa: Int?,
  ext: PrivacyInfo?,
  unknownFields: ByteString,
) : AndroidMessage<Regs, Nothing>(ADAPTER, unknownFields) {
  @JvmField val coppa: Int? = coppa

  @JvmField val ext: PrivacyInfo? = ext

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Regs) return false
    if (unknownFields != other.unknownFields) return false
    if (coppa != other.coppa) return false
    if (ext != other.ext) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    // Cached in the base class; 0 marks it as not yet computed, and unset fields add 0.
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (coppa?.hashCode() ?: 0)
      result = result * 37 + (ext?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  /**
   * Unset fields are skipped, so a Regs with neither field prints as Regs{}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (coppa != null) result += """coppa=$coppa"""
    if (ext != null) result += """ext=$ext"""
    return result.joinToString(prefix = "Regs{", separator = ", ", postfix = "}")
  }

  @Deprecated(
    message = "Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin",
    level = DeprecationLevel.ERROR
  )
  /**
   * Always throws AssertionError; build instances through the constructor or ADAPTER.
   */
  override fun newBuilder(): Nothing  =
      throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  companion object {
    // Proto2, length-delimited adapter that is also passed to the base constructor.
    @JvmField
    val ADAPTER: ProtoAdapter<Regs> = RegsAdapter(FieldEncoding.LENGTH_DELIMITED, Regs::class, Syntax.PROTO_2)

    @JvmField
    val CREATOR: Parcelable.Creator<Regs> = AndroidMessage.newCreator(ADAPTER)
  }
}
