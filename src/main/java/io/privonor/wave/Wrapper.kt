/*
 * Holds one immutable pair of required strings, type and version, with value semantics for the
 * Wire runtime. equals, hashCode and toString all read both fields and unknownFields, so a field
 * added to the constructor has to be added to each of them. The companion ADAPTER does encoding
 * and decoding, and CREATOR wraps it for Android parceling.
 */
package io.privonor.wave

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Syntax
import com.squareup.wire.`internal`.sanitize
import okio.ByteString

public class Wrapper(
  @JvmField public val type: String,
  @JvmField public val version: String,
  unknownFields: ByteString,
) : AndroidMessage<Wrapper, Nothing>(ADAPTER, unknownFields) {
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Wrapper) return false
    // Unread bytes kept from decoding count toward equality, so matching type and version are not
    // enough.
    if (unknownFields != other.unknownFields) return false
    if (type != other.type) return false
    if (version != other.version) return false
    return true
  }

  public override fun hashCode(): Int {
    // The computed hash is cached in the message's hashCode field
    var result = super.hashCode
    if (result == 0) {
      // With type "a" (hash 97) and version "b" (hash 98) the result is unknownFields' hash × 1369
      // + 97 × 37 + 98, that is + 3687; swapping the two strings gives 98 × 37 + 97 = 3723.
      result = unknownFields.hashCode()
      result = result * 37 + type.hashCode()
      result = result * 37 + version.hashCode()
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
    // Both fields are required, so each always prints, even when empty: Wrapper{type=, version=}.
    result += """type=${sanitize(type)}"""
    result += """version=${sanitize(version)}"""
    return result.joinToString(prefix = "Wrapper{", separator = ", ", postfix = "}")
  }

  public companion object {
    @JvmField
    public val ADAPTER: WrapperAdapter = WrapperAdapter(FieldEncoding.LENGTH_DELIMITED, Wrapper::class, Syntax.PROTO_2)

    @JvmField
    public val CREATOR: Parcelable.Creator<Wrapper> = AndroidMessage.newCreator(ADAPTER)
  }
}
