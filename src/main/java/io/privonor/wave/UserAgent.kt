/*
 * Wire protobuf message with six optional fields: channel, network, clear-text and encrypted
 * sub-publisher strings, a sub id and an install timestamp. Encoding goes through
 * UaMessageAdapter, which also backs the Parcelable CREATOR. equals and hashCode cover
 * unknownFields plus every field. toString lists only the fields that are set.
 */
package io.privonor.wave

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Syntax
import com.squareup.wire.internal.sanitize
import okio.ByteString

class UserAgent(
    @JvmField val channel: String?,
    @JvmField val network: String?,
    @JvmField val uaSubPublisherClearText: String?,
    @JvmField val uaSubPublisherEncrypted: String?,
    @JvmField val subId: String?,
    @JvmField val installedAt: Timestamp?,
    unknownFields: ByteString
) : AndroidMessage<UserAgent, Nothing>(ADAPTER, unknownFields) {

    companion object {
        @JvmField
        val ADAPTER: UaMessageAdapter = UaMessageAdapter(FieldEncoding.LENGTH_DELIMITED, UserAgent::class, Syntax.PROTO_2)

        @JvmField
        val CREATOR: Parcelable.Creator<UserAgent> = AndroidMessage.newCreator(ADAPTER)
    }

    /**
     * Always throws; create instances with the constructor.
     */
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is UserAgent) return false
        // Stops at the first unequal part, checking unknownFields before the declared fields.
        return this.unknownFields == other.unknownFields && this.channel == other.channel && this.network == other.network && this.uaSubPublisherClearText == other.uaSubPublisherClearText && this.uaSubPublisherEncrypted == other.uaSubPublisherEncrypted && this.subId == other.subId && this.installedAt == other.installedAt
    }

    override fun hashCode(): Int {
        // Zero marks an uncomputed hash, and absent fields add 0. A message with every field null
        // therefore hashes to unknownFields.hashCode() times 37 to the sixth power, wrapping on
        // Int overflow.
        var result = super.hashCode
        if (result == 0) {
            result = this.unknownFields.hashCode()
            result = result * 37 + (this.channel?.hashCode() ?: 0)
            result = result * 37 + (this.network?.hashCode() ?: 0)
            result = result * 37 + (this.uaSubPublisherClearText?.hashCode() ?: 0)
            result = result * 37 + (this.uaSubPublisherEncrypted?.hashCode() ?: 0)
            result = result * 37 + (this.subId?.hashCode() ?: 0)
            result = result * 37 + (this.installedAt?.hashCode() ?: 0)
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // Strings are passed through sanitize; the timestamp uses its own toString.
        this.channel?.let { result += """channel=${sanitize(it)}""" }
        this.network?.let { result += """network=${sanitize(it)}""" }
        this.uaSubPublisherClearText?.let { result += """ua_sub_publisher_clear_text=${sanitize(it)}""" }
        this.uaSubPublisherEncrypted?.let { result += """ua_sub_publisher_encrypted=${sanitize(it)}""" }
        this.subId?.let { result += """sub_id=${sanitize(it)}""" }
        this.installedAt?.let { result += """installed_at=$it""" }
        // The prefix is UA, not the class name; with nothing set the result is UA{}.
        return result.joinToString(prefix = "UA{", separator = ", ", postfix = "}")
    }
}
