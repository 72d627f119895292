/*
 * Combines the ad, network and optional skadInfo details of an external event into one immutable
 * Wire message that can travel in Android parcels. adInfo and networkInfo are non-null and always
 * take part in equals, hashCode and toString. skadInfo is left out of toString when it is null.
 * Serialisation goes through the ExternalEventInfoAdapter in ADAPTER, which CREATOR shares.
 */
package io.privonor.wave

import android.os.Parcelable

import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Syntax

import okio.ByteString

/**
 * adInfo and networkInfo are non-null and must be supplied. skadInfo is optional and defaults to
 * null.
 */
class ExternalEventAdditionalInfo(
    @JvmField
    val adInfo: AdInfo,
    @JvmField
    val networkInfo: NetworkInfo,
    @JvmField
    val skadInfo: SkAdInfo? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<ExternalEventAdditionalInfo, Nothing>(ADAPTER, unknownFields) {
    
    /**
     * Always throws AssertionError, so new values come only from the constructor.
     */
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")
    
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ExternalEventAdditionalInfo) return false
        // Unrecognised bytes count as well, so otherwise identical messages differ if their
        // unknown data differs.
        if (unknownFields != other.unknownFields) return false
        if (adInfo != other.adInfo) return false
        if (networkInfo != other.networkInfo) return false
        if (skadInfo != other.skadInfo) return false
        return true
    }
    
    override fun hashCode(): Int {
        var result = super.hashCode
        // Zero means no hash has been cached yet, so a true hash of 0 is recomputed on each call.
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + adInfo.hashCode()
            result = result * 37 + networkInfo.hashCode()
            // A null skadInfo contributes 0, leaving just the factor of 37.
            result = result * 37 + skadInfo.hashCode()
            super.hashCode = result
        }
        return result
    }
    
    override fun toString(): String {
        val result = mutableListOf<String>()
        // adInfo and networkInfo are printed without null checks because their types do not allow
        // null.
        result += """ad_info=$adInfo"""
        result += """network_info=$networkInfo"""
        if (skadInfo != null) result += """skad_info=$skadInfo"""
        return result.joinToString(prefix = "ExternalEventAdditionalInfo{", separator = ", ", postfix = "}")
    }

    companion object {
        @JvmField
        val ADAPTER: ExternalEventInfoAdapter = ExternalEventInfoAdapter(
            FieldEncoding.LENGTH_DELIMITED,
            ExternalEventAdditionalInfo::class,
            Syntax.PROTO_2
        )

        @JvmField
        val CREATOR: Parcelable.Creator<ExternalEventAdditionalInfo> = AndroidMessage.newCreator(ADAPTER)
    }
}
