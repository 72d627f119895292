package io.privonor.wave

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Syntax
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * @param view_url view url
 * @param click_url click url
 */
class PrivonorExt(
    @JvmField
    val view_url: String,
    @JvmField
    val click_url: String,
    @JvmField
    val install_prompt: InstallPrompt?,
    @JvmField
    val campaign_metadata: CampaignMetadata?,
    @JvmField
    val direct_click_url: Boolean?,
    @JvmField
    val ui_params: PartnerMessage?,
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
   * Builders are not supported here, so this always throws. Create changed copies with the
   * constructor.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is PrivonorExt) return false
    // Unknown fields are compared first, so messages differing only in unknown bytes are unequal.
    if (unknownFields != other.unknownFields) return false
    if (view_url != other.view_url) return false
    if (click_url != other.click_url) return false
    if (install_prompt != other.install_prompt) return false
    if (campaign_metadata != other.campaign_metadata) return false
    if (direct_click_url != other.direct_click_url) return false
    if (ui_params != other.ui_params) return false
    return true
  }

  /**
   * The hash is cached in the base field, with 0 meaning not yet computed, so a true hash of 0 is
   * recomputed on each call. view_url and click_url are non-null and are hashed without null
   * checks.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + view_url.hashCode()
      result = result * 37 + click_url.hashCode()
      result = result * 37 + (install_prompt?.hashCode() ?: 0)
      result = result * 37 + (campaign_metadata?.hashCode() ?: 0)
      result = result * 37 + (direct_click_url?.hashCode() ?: 0)
      result = result * 37 + (ui_params?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  /**
   * Both URLs always appear and go through sanitize. Nullable fields appear only when set.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """view_url=${sanitize(view_url)}"""
    result += """click_url=${sanitize(click_url)}"""
    if (install_prompt != null) result += """install_prompt=$install_prompt"""
    if (campaign_metadata != null) result += """campaign_metadata=$campaign_metadata"""
    if (direct_click_url != null) result += """direct_click_url=$direct_click_url"""
    if (ui_params != null) result += """ui_params=$ui_params"""
    return result.joinToString(prefix = "PrivonorExt{", separator = ", ", postfix = "}")
  }
}
