/*
 * Groups an optional click message and an optional show message into one container that may hold
 * either, both or neither. Nested messages are compared, hashed and printed through their own
 * equals, hashCode and toString, so this class adds only unknownFields and the null handling. The
 * companion ADAPTER does the Wire encoding, and CREATOR wraps it for Android parceling.
 */
package io.privonor.wave

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Syntax
import okio.ByteString

public class Extras(
  @JvmField public val click: Click?,
  @JvmField public val show: ShowMessage?,
  unknownFields: ByteString,
) : AndroidMessage<Extras, Nothing>(ADAPTER, unknownFields) {
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Extras) return false
    if (unknownFields != other.unknownFields) return false
    // A null click equals only another null click; a set one compares through Click's own equals.
    if (click != other.click) return false
    if (show != other.show) return false
    return true
  }

  public override fun hashCode(): Int {
    // The computed hash is cached in the message's hashCode field
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // With both fields null the hash is unknownFields' hash times 37 twice, since each null adds
      // 0.
      result = result * 37 + (click?.hashCode() ?: 0)
      result = result * 37 + (show?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  @Deprecated(
    message = "Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin",
    level = DeprecationLevel.ERROR
  )
  public override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // Absent parts are left out, so an empty container prints Extras{} and one with only show
    // prints Extras{show=…}.
    if (click != null) result += """click=$click"""
    if (show != null) result += """show=$show"""
    return result.joinToString(prefix = "Extras{", separator = ", ", postfix = "}")
  }

  public companion object {
    @JvmField
    public val ADAPTER: TrackRequestExtrasAdapter = TrackRequestExtrasAdapter(FieldEncoding.LENGTH_DELIMITED, Extras::class, Syntax.PROTO_2)

    @JvmField
    public val CREATOR: Parcelable.Creator<Extras> = AndroidMessage.newCreator(ADAPTER)
  }
}
