/*
 * Represents a protobuf message with optional TCF settings: a config URL, version and language,
 * the publisher's country code and privacy policy URL, whether TCF applies, the purpose-one
 * treatment flag and a CMP version. Unrecognized wire bytes stay in unknownFields. ADAPTER encodes
 * and decodes the message and CREATOR reuses ADAPTER for Parcel transfer, while equality, hashing
 * and text output all cover every field.
 */
package io.privonor.wave

import android.os.Parcelable

import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.Syntax
import com.squareup.wire.internal.sanitize

import okio.ByteString

/**
 * TCF config message
 */
class TcfConfig(
    @JvmField val configUrl: String?,
    @JvmField val configVersion: Int?,
    @JvmField val configLanguage: String?,

    @JvmField val publisherCountryCode: String?,

    @JvmField val publisherPrivacyPolicyUrl: String?,

    @JvmField val tcfApplies: Boolean?,

    @JvmField val purposeOneTreatment: Boolean?,

    @JvmField val cmpVersion: Int?,

    unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<TcfConfig, Nothing>(ADAPTER, unknownFields) {

    /**
     * Always throws; create instances through the constructor or by decoding through ADAPTER.
     */
    override fun newBuilder(): Nothing = throw AssertionError(
        "Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin"
    )

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is TcfConfig) return false
        // Unknown bytes are compared first, so messages with identical fields but different
        // unknown bytes are unequal. A null field equals only another null.
        if (unknownFields != other.unknownFields) return false
        if (configUrl != other.configUrl) return false
        if (configVersion != other.configVersion) return false
        if (configLanguage != other.configLanguage) return false
        if (publisherCountryCode != other.publisherCountryCode) return false
        if (publisherPrivacyPolicyUrl != other.publisherPrivacyPolicyUrl) return false
        if (tcfApplies != other.tcfApplies) return false
        if (purposeOneTreatment != other.purposeOneTreatment) return false
        if (cmpVersion != other.cmpVersion) return false

        return true
    }

    /**
     * The hash is cached in the base class once it is nonzero. Each null field adds 0 before the
     * next multiply by 37, so a message whose fields are all null hashes to the unknown-field hash
     * times 37 to the eighth power, wrapping on overflow.
     */
    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (configUrl?.hashCode() ?: 0)
            result = result * 37 + (configVersion?.hashCode() ?: 0)
            result = result * 37 + (configLanguage?.hashCode() ?: 0)
            result = result * 37 + (publisherCountryCode?.hashCode() ?: 0)
            result = result * 37 + (publisherPrivacyPolicyUrl?.hashCode() ?: 0)
            result = result * 37 + (tcfApplies?.hashCode() ?: 0)
            result = result * 37 + (purposeOneTreatment?.hashCode() ?: 0)
            result = result * 37 + (cmpVersion?.hashCode() ?: 0)
            super.hashCode = result
        }
        return result
    }

    /**
     * Null fields are left out entirely, so a message with only cmpVersion set to 2 prints as
     * TCF{cmp_version=2}. String values pass through sanitize.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (configUrl != null) result += """config_url=${sanitize(configUrl)}"""
        if (configVersion != null) result += """config_version=$configVersion"""
        if (configLanguage != null) result += """config_language=${sanitize(configLanguage)}"""
        if (publisherCountryCode != null) result += """publisher_country_code=${
            sanitize(
                publisherCountryCode
            )
        }"""
        if (publisherPrivacyPolicyUrl != null) result += """publisher_privacy_policy_url=${
            sanitize(
                publisherPrivacyPolicyUrl
            )
        }"""
        if (tcfApplies != null) result += """tcf_applies=$tcfApplies"""
        if (purposeOneTreatment != null) result += """purpose_one_treatment=$purposeOneTreatment"""
        if (cmpVersion != null) result += """cmp_version=$cmpVersion"""
        return result.joinToString(prefix = "TCF{", separator = ", ", postfix = "}")
    }

    companion object {
        @JvmField
        val ADAPTER: TcfConfigProtoAdapter =
            TcfConfigProtoAdapter(FieldEncoding.LENGTH_DELIMITED, TcfConfig::class, Syntax.PROTO_2)

        /**
         * Declared after ADAPTER, which must already be initialized when this line runs.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<TcfConfig> = AndroidMessage.newCreator(ADAPTER)
    }
}
