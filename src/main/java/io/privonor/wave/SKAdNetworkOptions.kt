/*
 * Protobuf message with one optional flag, alwaysOpenAppstore, encoded by
 * SkAdNetworkOptionsAdapter and made Parcelable through CREATOR. The flag has three states: null
 * when unset, and true or false when set. equals treats null and false as different values.
 */
package io.privonor.wave

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import okio.ByteString

class SKAdNetworkOptions(
  alwaysOpenAppstore: Boolean?,
  unknownFields: ByteString,
) : AndroidMessage<SKAdNetworkOptions, Nothing>(ADAPTER, unknownFields) {
  @JvmField val alwaysOpenAppstore: Boolean? = alwaysOpenAppstore

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is SKAdNetworkOptions) return false
    if (unknownFields != other.unknownFields) return false
    if (alwaysOpenAppstore != other.alwaysOpenAppstore) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // The hash is cached in the base class; an unset flag adds 0, while true and false add their
      // Boolean hashCode.
      result = result * 37 + (alwaysOpenAppstore?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // An unset flag is omitted, giving SKAdNetworkOptions{}; a set one prints as
    // always_open_appstore=true or always_open_appstore=false.
    if (alwaysOpenAppstore != null) result +=
        """always_open_appstore=$alwaysOpenAppstore"""
    return result.joinToString(prefix = "SKAdNetworkOptions{", separator = ", ", postfix = "}")
  }

  @Deprecated(
    message = "Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin",
    level = DeprecationLevel.ERROR
  )
  /**
   * Always throws AssertionError; create instances with the constructor or ADAPTER.
   */
  override fun newBuilder(): Nothing  =
      throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  companion object {
    // Proto2 adapter; the base class and CREATOR both use it.
    @JvmField
    val ADAPTER: ProtoAdapter<SKAdNetworkOptions> = SkAdNetworkOptionsAdapter(FieldEncoding.LENGTH_DELIMITED, SKAdNetworkOptions::class, Syntax.PROTO_2)

    @JvmField
    val CREATOR: Parcelable.Creator<SKAdNetworkOptions> = AndroidMessage.newCreator(ADAPTER)
  }
}
