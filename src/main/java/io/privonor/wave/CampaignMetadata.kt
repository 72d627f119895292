/*
 * Carries per-campaign counters and flags as an immutable Wire proto2 message. userImpressions is
 * the only non-nullable field, and the other eight may be null when they are absent from the
 * encoded data. Unrecognized wire bytes travel in unknownFields and take part in equality and
 * hashing. The companion's ADAPTER does the encoding and is also given to the superclass, and
 * CREATOR builds on it so instances can be passed through a Parcel.
 */
package io.privonor.wave

import android.os.Parcelable

import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Syntax

import okio.ByteString

class CampaignMetadata(
    /**
     * Number of user impressions this campaign
     * received
     */
    @JvmField
    val userImpressions: Long,
    @JvmField
    val deviceCluster: Long?,
    @JvmField
    val daysSinceLastUai: Long?,
    /**
     * If the campaign is running in test market.
     */
    @JvmField
    val isTestMarket: Boolean?,
    /**
     * Number of PrivoNor impressions this campaign received
     */
    @JvmField
    val privonorImpressions: Long?,
    /**
     * Number of Wave impressions this campaign received
     */
    @JvmField
    val waveImpressions: Long?,
    /**
     * Version of the model used in this campaign
     */
    @JvmField
    val modelVersion: String?,
    /**
     * Number of Video impressions this campaign
     * received
     */
    @JvmField
    val videoImpressions: Long?,
    @JvmField
    val clusterForMappedAppId: Boolean?,
    unknownFields: ByteString
) : AndroidMessage<CampaignMetadata, Nothing>(ADAPTER, unknownFields) {
    /**
     * Always throws AssertionError, because the builder type parameter is Nothing; instances come
     * only from the constructor or from ADAPTER decoding.
     */
    override fun newBuilder(): Nothing {
        throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is CampaignMetadata) return false
        // Compares the preserved unknown bytes before any declared field; each nullable field
        // matches only if both sides are null or both hold equal values.
        if (unknownFields != other.unknownFields) return false
        if (userImpressions != other.userImpressions) return false
        if (deviceCluster != other.deviceCluster) return false
        if (daysSinceLastUai != other.daysSinceLastUai) return false
        if (isTestMarket != other.isTestMarket) return false
        if (privonorImpressions != other.privonorImpressions) return false
        if (waveImpressions != other.waveImpressions) return false
        if (modelVersion != other.modelVersion) return false
        if (videoImpressions != other.videoImpressions) return false
        if (clusterForMappedAppId != other.clusterForMappedAppId) return false
        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode
        // Zero in the cached slot means not computed yet; the result is stored in super.hashCode
        // at the end so later calls skip the work.
        if (result != 0) return result
        result = unknownFields.hashCode()
        // Each step multiplies by 37 and adds the next field's hash, with nulls counting as 0. For
        // example, with unknownFields hashing to 0, userImpressions 5 and every optional field
        // null, the result is 5 multiplied by 37 eight more times, with Int overflow wrapping.
        result = result * 37 + userImpressions.hashCode()
        result = result * 37 + deviceCluster.hashCode()
        result = result * 37 + daysSinceLastUai.hashCode()
        result = result * 37 + isTestMarket.hashCode()
        result = result * 37 + privonorImpressions.hashCode()
        result = result * 37 + waveImpressions.hashCode()
        result = result * 37 + modelVersion.hashCode()
        result = result * 37 + videoImpressions.hashCode()
        result = result * 37 + clusterForMappedAppId.hashCode()
        super.hashCode = result
        return result
    }

    override fun toString(): String {
        val result = ArrayList<String>()
        // user_impressions is always printed; each later entry is added only when its field is
        // non-null, and boolean and string fields go through the appender helpers.
        result += """user_impressions=$userImpressions"""
        if (deviceCluster != null) result += """device_cluster=$deviceCluster"""
        if (daysSinceLastUai != null) result += """days_since_last_uai=$daysSinceLastUai"""
        if (isTestMarket != null) BooleanFieldAppender.append(StringBuilder("is_test_market="), isTestMarket, result)
        if (privonorImpressions != null) result += """privonor_impressions=$privonorImpressions"""
        if (waveImpressions != null) result += """wave_impressions=$waveImpressions"""
        if (modelVersion != null) StringFieldAppender.append(modelVersion, StringBuilder("model_version="), result)
        if (videoImpressions != null) result += """video_impressions=$videoImpressions"""
        if (clusterForMappedAppId != null) BooleanFieldAppender.append(StringBuilder("cluster_for_mapped_app_id="), clusterForMappedAppId, result)
        return result.joinToString(prefix = "CampaignMetadata{", separator = ", ", postfix = "}")
    }

    companion object {
        @JvmField
        val ADAPTER: CampaignMetadataAdapter = CampaignMetadataAdapter(
            FieldEncoding.LENGTH_DELIMITED,
            CampaignMetadata::class,
            Syntax.PROTO_2
        )

        @JvmField
        val CREATOR: Parcelable.Creator<CampaignMetadata> = AndroidMessage.newCreator(ADAPTER)
    }
}
