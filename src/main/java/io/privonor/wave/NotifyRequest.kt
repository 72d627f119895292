/*
 * Immutable Wire protobuf message carrying a timestamp, tracking parameters and encrypted auction
 * billing, all required and non-null. Encoding goes through the shared NotifyRequestAdapter. The
 * Parcelable CREATOR is built from that same adapter. Equality and hashing cover unknownFields as
 * well as the three fields.
 */
package io.privonor.wave

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Syntax
import okio.ByteString

/**
 * Notify Request
 *
 * @param timestamp timestamp
 * @param tracking tracking parameters
 * @param billing billing parameters
 */
class NotifyRequest(
    @JvmField
    val timestamp: Timestamp,
    @JvmField
    val tracking: TrackingParameters,
    @JvmField
    val billing: AuctionBillingEncrypted,
    unknownFields: ByteString
) : AndroidMessage<NotifyRequest, Nothing>(ADAPTER, unknownFields) {
  companion object {
    @JvmField
    val ADAPTER: NotifyRequestAdapter = NotifyRequestAdapter(
        FieldEncoding.LENGTH_DELIMITED, 
        NotifyRequest::class, 
        Syntax.PROTO_2
    )

    @JvmField
    val CREATOR: Parcelable.Creator<NotifyRequest> = AndroidMessage.newCreator(ADAPTER)
  }

  /**
   * Always throws; instances come only from the constructor or the adapter.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is NotifyRequest) return false
    // Unknown fields kept from decoding count, so messages with equal known fields but different
    // extra bytes are unequal.
    if (unknownFields != other.unknownFields) return false
    if (timestamp != other.timestamp) return false
    if (tracking != other.tracking) return false
    if (billing != other.billing) return false
    return true
  }

  override fun hashCode(): Int {
    // A stored 0 means not yet computed, so the hash is built once and cached in the base class.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + timestamp.hashCode()
      result = result * 37 + tracking.hashCode()
      result = result * 37 + billing.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """timestamp=$timestamp"""
    result += """tracking=$tracking"""
    result += """billing=$billing"""
    return result.joinToString(prefix = "NotifyRequest{", separator = ", ", postfix = "}")
  }
}
