/*
 * Proto2 Wire message carrying privacy-consent values: an optional consent string, three optional
 * flags and a string-to-string vendor map. Every parameter has a default of null or empty, so
 * Consent() is a valid message whose toString is Consent{}. The vendor map argument goes through
 * immutableCopyOf, and only that result is stored for equals, hashCode, toString and copy to read.
 * newBuilder always throws, so changed instances come from copy.
 */
package io.privonor.wave

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Syntax
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.sanitize
import okio.ByteString

class Consent(
        @JvmField
        val tcString: String? = null,
        @JvmField
        val gdprApplies: Boolean? = null,
        additionalVendors: Map<String, String> = emptyMap(),
        @JvmField
        val coppa: Boolean? = null,
        @JvmField
        val doNotSell: Boolean? = null,
        unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<Consent, Nothing>(ADAPTER, unknownFields) {
    /**
     * Holds the value returned by immutableCopyOf, not the map the caller passed in.
     */
    @JvmField
    val additionalVendors: Map<String, String> = immutableCopyOf("additional_vendors",
            additionalVendors)

    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is Consent) return false
        return unknownFields == other.unknownFields
                && tcString == other.tcString
                && gdprApplies == other.gdprApplies
                && additionalVendors == other.additionalVendors
                && coppa == other.coppa
                && doNotSell == other.doNotSell
    }

    /**
     * A null field adds 0. If unknownFields hashes to 1, the vendor map is empty and only coppa =
     * true (hash 1231) is set, the steps give 37, 1369, 50653, then 1875392, and finally 69389504.
     */
    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (tcString?.hashCode() ?: 0)
            result = result * 37 + (gdprApplies?.hashCode() ?: 0)
            result = result * 37 + additionalVendors.hashCode()
            result = result * 37 + (coppa?.hashCode() ?: 0)
            result = result * 37 + (doNotSell?.hashCode() ?: 0)
            super.hashCode = result
        }
        return result
    }

    /**
     * Only the fields that are set are listed, under their proto names. The consent string is
     * sanitized, and the map is printed through its own toString.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (tcString != null) result += """tc_string=${sanitize(tcString)}"""
        if (gdprApplies != null) result += """gdpr_applies=$gdprApplies"""
        if (additionalVendors.isNotEmpty()) result +=
                """additional_vendors=$additionalVendors"""
        if (coppa != null) result += """coppa=$coppa"""
        if (doNotSell != null) result += """do_not_sell=$doNotSell"""
        return result.joinToString(
                separator = ", ",
                prefix = "Consent{",
                postfix = "}"
        )
    }

    /**
     * Each parameter defaults to this message's current value, so consent.copy(coppa = true)
     * changes only coppa and keeps the vendor map and the unknown fields.
     */
    fun copy(
            tcString: String? = this.tcString,
            gdprApplies: Boolean? = this.gdprApplies,
            additionalVendors: Map<String, String> = this.additionalVendors,
            coppa: Boolean? = this.coppa,
            doNotSell: Boolean? = this.doNotSell,
            unknownFields: ByteString = this.unknownFields
    ): Consent = Consent(tcString, gdprApplies, additionalVendors, coppa, doNotSell, unknownFields)

    companion object {
        @JvmField
        val ADAPTER: ConsentAdapter = ConsentAdapter(
                FieldEncoding.LENGTH_DELIMITED,
                Consent::class,
                Syntax.PROTO_2
        )

        // Declared after ADAPTER, which newCreator needs to be initialized already.
        @JvmField
        val CREATOR: Parcelable.Creator<Consent> = AndroidMessage.newCreator(ADAPTER)
    }
}
