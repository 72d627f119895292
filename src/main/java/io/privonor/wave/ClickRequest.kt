/*
 * Holds one immutable click message: a required url and tracking block plus two optional Boolean
 * flags, with value semantics for the Wire runtime. equals, hashCode and toString each read the
 * same four fields and unknownFields, so a field added to the constructor has to be added to all
 * three, or equal messages could hash or print differently. Encoding, decoding and Android
 * parceling go through the companion ADAPTER, which CREATOR wraps.
 */
package io.privonor.wave

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Syntax
import com.squareup.wire.`internal`.sanitize
import okio.ByteString

public class ClickRequest(
  @JvmField public val url: String,
  @JvmField public val tracking: TrackingParameters,
  @JvmField public val directClickUrl: Boolean?,
  @JvmField public val autoclick: Boolean?,
  unknownFields: ByteString,
) : AndroidMessage<ClickRequest, Nothing>(ADAPTER, unknownFields) {
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ClickRequest) return false
    // Retained unknown bytes count toward equality, so two messages with the same known values but
    // different unread fields are not equal.
    if (unknownFields != other.unknownFields) return false
    if (url != other.url) return false
    if (tracking != other.tracking) return false
    if (directClickUrl != other.directClickUrl) return false
    if (autoclick != other.autoclick) return false
    return true
  }

  public override fun hashCode(): Int {
    // The computed hash is cached in the message's hashCode field
    var result = super.hashCode
    // A cached value stays valid because every field is a read-only val set once in the
    // constructor.
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + url.hashCode()
      result = result * 37 + tracking.hashCode()
      // A null flag adds 0 while a Boolean adds its nonzero hash, so false and null hash
      // differently here.
      result = result * 37 + (directClickUrl?.hashCode() ?: 0)
      result = result * 37 + (autoclick?.hashCode() ?: 0)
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
    result += """url=${sanitize(url)}"""
    result += """tracking=$tracking"""
    // Only null flags are left out; false still prints, so ClickRequest{url=x, tracking=…,
    // autoclick=false} shows directClickUrl as absent.
    if (directClickUrl != null) result += """direct_click_url=$directClickUrl"""
    if (autoclick != null) result += """autoclick=$autoclick"""
    return result.joinToString(prefix = "ClickRequest{", separator = ", ", postfix = "}")
  }

  public companion object {
    @JvmField
    public val ADAPTER: ClickRequestAdapter = ClickRequestAdapter(FieldEncoding.LENGTH_DELIMITED, ClickRequest::class, Syntax.PROTO_2)

    @JvmField
    public val CREATOR: Parcelable.Creator<ClickRequest> = AndroidMessage.newCreator(ADAPTER)
  }
}
