/*
 * Protobuf message for a reward amount and its currency, both non-null, encoded by RewardAdapter
 * and made Parcelable through CREATOR. Equality and hash cover unknownFields as well as both
 * fields.
 */
package io.privonor.wave

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.`internal`.sanitize
import okio.ByteString

class Reward(
  amount: Float,
  currency: String,
  unknownFields: ByteString,
) : AndroidMessage<Reward, Nothing>(ADAPTER, unknownFields) {
  @JvmField val amount: Float = amount

  @JvmField val currency: String = currency

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Reward) return false
    if (unknownFields != other.unknownFields) return false
    if (amount != other.amount) return false
    if (currency != other.currency) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    // Computed once and cached in the base class; 0 means not yet computed.
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + amount.hashCode()
      result = result * 37 + currency.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Both fields are always printed because neither can be null; only currency goes through
    // Wire's sanitize.
    result += """amount=$amount"""
    result += """currency=${sanitize(currency)}"""
    return result.joinToString(prefix = "Reward{", separator = ", ", postfix = "}")
  }

  @Deprecated(
    message = "Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin",
    level = DeprecationLevel.ERROR
  )
  /**
   * Always throws AssertionError; instances come from the constructor or from decoding with
   * ADAPTER.
   */
  override fun newBuilder(): Nothing  =
      throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  companion object {
    // Proto2 adapter shared with the base class and CREATOR.
    @JvmField
    val ADAPTER: ProtoAdapter<Reward> = RewardAdapter(FieldEncoding.LENGTH_DELIMITED, Reward::class, Syntax.PROTO_2)

    @JvmField
    val CREATOR: Parcelable.Creator<Reward> = AndroidMessage.newCreator(ADAPTER)
  }
}
