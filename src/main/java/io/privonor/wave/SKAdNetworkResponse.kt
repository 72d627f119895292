/*
 * Holds an immutable proto2 message with the fields of an SKAdNetwork response, built on the Wire
 * runtime. The companion ADAPTER does its protobuf encoding, and CREATOR reuses that adapter so
 * the message can also pass through Android Parcels. Equality, a cached hash and a compact text
 * form are written out over all thirteen declared fields plus unknownFields. No builder exists, so
 * instances come only from the constructor or the adapter.
 */
package io.privonor.wave

import android.os.Parcelable

import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Syntax
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.sanitize

import okio.ByteString

@Suppress(
    "ABSTRACT_RAW_TYPE_WITH_GENERICS",
    "RAW_USE_OF_TYPE_WITH_GENERICS",
    "UNCHECKED_CAST",
    "VARARG_OVERRIDE_DEPRECATED"
)
/**
 * Each scalar field is nullable, so an absent proto2 field stays null instead of taking a default.
 * unknownFields keeps bytes for tags the adapter does not recognise.
 */
class SKAdNetworkResponse(
    @JvmField
    val version: String?,
    @JvmField
    val network: String?,
    @JvmField
    val campaign: String?,
    @JvmField
    val sourceIdentifier: String?,
    @JvmField
    val itunesItem: String?,
    @JvmField
    val productPageId: String?,
    fidelities: List<FidelityToken>,
    @JvmField
    val nonce: String?,
    @JvmField
    val sourceApp: String?,
    @JvmField
    val timestamp: String?,
    @JvmField
    val signature: String?,
    @JvmField
    val skadnOpts: SKAdNetworkOptions?,
    @JvmField
    val skOverlay: SKOverlayResponseExt?,
    unknownFields: ByteString,
) : AndroidMessage<SKAdNetworkResponse, Nothing>(ADAPTER, unknownFields) {
  /**
   * The list is stored as an unmodifiable copy, so later changes to the caller's list cannot alter
   * this message or its cached hash.
   */
  @JvmField
  val fidelities: List<FidelityToken> = immutableCopyOf("fidelities", fidelities)

  /**
   * This always throws, which leaves the constructor as the only way to make a changed copy.
   */
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is SKAdNetworkResponse) return false
    // unknownFields takes part, so messages with equal known fields but different retained unknown
    // bytes are unequal.
    if (unknownFields != other.unknownFields) return false
    if (version != other.version) return false
    if (network != other.network) return false
    if (campaign != other.campaign) return false
    if (sourceIdentifier != other.sourceIdentifier) return false
    if (itunesItem != other.itunesItem) return false
    if (productPageId != other.productPageId) return false
    if (fidelities != other.fidelities) return false
    if (nonce != other.nonce) return false
    if (sourceApp != other.sourceApp) return false
    if (timestamp != other.timestamp) return false
    if (signature != other.signature) return false
    if (skadnOpts != other.skadnOpts) return false
    if (skOverlay != other.skOverlay) return false
    return true
  }

  override fun hashCode(): Int {
    // super.hashCode serves as a cache in which 0 means not yet computed, so a combined value of
    // exactly 0 is recomputed on every call. Null fields add 0 through Kotlin's nullable hashCode.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + version.hashCode()
      result = result * 37 + network.hashCode()
      result = result * 37 + campaign.hashCode()
      result = result * 37 + sourceIdentifier.hashCode()
      result = result * 37 + itunesItem.hashCode()
      result = result * 37 + productPageId.hashCode()
      result = result * 37 + fidelities.hashCode()
      result = result * 37 + nonce.hashCode()
      result = result * 37 + sourceApp.hashCode()
      result = result * 37 + timestamp.hashCode()
      result = result * 37 + signature.hashCode()
      result = result * 37 + skadnOpts.hashCode()
      result = result * 37 + skOverlay.hashCode()
      super.hashCode = result
    }
    return result
  }

  /**
   * Null fields and an empty fidelities list are skipped. For example, a message with only version
   * "3" and network "n" prints SKAdNetworkResponse{version=3, network=n}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (version != null) result += """version=${sanitize(version)}"""
    if (network != null) result += """network=${sanitize(network)}"""
    if (campaign != null) result += """campaign=${sanitize(campaign)}"""
    if (sourceIdentifier != null) result +=
        """sourceidentifier=${sanitize(sourceIdentifier)}"""
    if (itunesItem != null) result += """itunesitem=${sanitize(itunesItem)}"""
    if (productPageId != null) result += """productpageid=${sanitize(productPageId)}"""
    if (fidelities.isNotEmpty()) result += """fidelities=$fidelities"""
    if (nonce != null) result += """nonce=${sanitize(nonce)}"""
    if (sourceApp != null) result += """sourceapp=${sanitize(sourceApp)}"""
    if (timestamp != null) result += """timestamp=${sanitize(timestamp)}"""
    if (signature != null) result += """signature=${sanitize(signature)}"""
    if (skadnOpts != null) result += """skadn_opts=$skadnOpts"""
    if (skOverlay != null) result += """skoverlay=$skOverlay"""
    return result.joinToString(prefix = "SKAdNetworkResponse{", separator = ", ", postfix = "}")
  }

  companion object {
    /**
     * ADAPTER is declared before CREATOR because CREATOR is built from it while the companion
     * initialises. Every instance also hands it to AndroidMessage.
     */
    @JvmField
    public val ADAPTER: SkAdNetworkResponseAdapter = SkAdNetworkResponseAdapter(
        FieldEncoding.LENGTH_DELIMITED,
        SKAdNetworkResponse::class,
        Syntax.PROTO_2,
    )

    /**
     * Parcelling reuses ADAPTER's protobuf encoding rather than writing each field separately.
     */
    @JvmField
    public val CREATOR: Parcelable.Creator<SKAdNetworkResponse> = AndroidMessage.newCreator(ADAPTER)
  }
}
