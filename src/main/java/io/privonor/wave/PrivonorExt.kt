/*
 * Wire protobuf message for an ad extension. It holds required view and click URL strings plus an
 * optional install prompt, campaign metadata, direct-click flag and UI parameters, each null when
 * absent. PrivonorExtAdapter does the encoding, and the Parcelable CREATOR is built from that same
 * adapter. equals, hashCode and toString walk the same fields in declaration order, with
 * unknownFields included in equality and hashing.
 */
package io.privonor.wave

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Syntax
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * @param viewUrl view url
 * @param clickUrl click url
 */
class PrivonorExt(
    @JvmField
    val viewUrl: String,
    @JvmField
    val clickUrl: String,
    @JvmField
    val installPrompt: InstallPrompt?,
    @JvmField
    val campaignMetadata: CampaignMetadata?,
    @JvmField
    val directClickUrl: Boolean?,
    @JvmField
    val uiParams: PartnerMessage?,
    unknownFields: ByteString
) : AndroidMessage<PrivonorExt, Nothing>(ADAPTER, unknownFields) {
  companion object {
    @JvmField
    val ADAPTER: PrivonorExtAdapter = PrivonorExtAdapter(
        FieldEncoding.LENGTH_DELIMITED, 
        PrivonorExt::class, 
        Syntax.PROTO_2
    )

    @JvmField
    val CREATOR: Parcelable.Creator<PrivonorExt> = AndroidMessage.newCreator(ADAPTER)
  }

  /**
   * Always throws, so copies must be made through the constructor.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is PrivonorExt) return false
    // Fields use Kotlin equality, so nested messages compare with their own equals and two absent
    // optional fields count as equal.
    if (unknownFields != other.unknownFields) return false
    if (viewUrl != other.viewUrl) return false
    if (clickUrl != other.clickUrl) return false
    if (installPrompt != other.installPrompt) return false
    if (campaignMetadata != other.campaignMetadata) return false
    if (directClickUrl != other.directClickUrl) return false
    if (uiParams != other.uiParams) return false
    return true
  }

  /**
   * The hash is cached in the base field, with 0 meaning not yet computed, so a true hash of 0 is
   * recomputed on each call. viewUrl and clickUrl are non-null and are hashed without null
   * checks.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + viewUrl.hashCode()
      result = result * 37 + clickUrl.hashCode()
      result = result * 37 + (installPrompt?.hashCode() ?: 0)
      result = result * 37 + (campaignMetadata?.hashCode() ?: 0)
      result = result * 37 + (directClickUrl?.hashCode() ?: 0)
      result = result * 37 + (uiParams?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // String fields go through sanitize before entering the text; nested messages and the Boolean
    // print with their own toString.
    result += """view_url=${sanitize(viewUrl)}"""
    result += """click_url=${sanitize(clickUrl)}"""
    // Absent optional fields are left out, so a message with only the two URLs prints as
    // PrivonorExt{view_url=..., click_url=...}.
    if (installPrompt != null) result += """install_prompt=$installPrompt"""
    if (campaignMetadata != null) result += """campaign_metadata=$campaignMetadata"""
    if (directClickUrl != null) result += """direct_click_url=$directClickUrl"""
    if (uiParams != null) result += """ui_params=$uiParams"""
    return result.joinToString(prefix = "PrivonorExt{", separator = ", ", postfix = "}")
  }
}
