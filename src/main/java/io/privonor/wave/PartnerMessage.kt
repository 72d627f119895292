/*
 * Holds an icon URL and a playable end card flag as an immutable proto2 message. The ADAPTER in
 * the companion object encodes and decodes it and also backs the Parcelable CREATOR. Either field
 * may be null when absent. Equality and hashing include unknownFields, so two messages with the
 * same fields but different unknown bytes are not equal.
 */
package io.privonor.wave

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Syntax
import com.squareup.wire.internal.sanitize
import okio.ByteString

class PartnerMessage(
    @JvmField
    val iconUrl: String?,
    @JvmField
    val playableEndCard: Boolean?,
    unknownFields: ByteString,
) : AndroidMessage<PartnerMessage, Nothing>(ADAPTER, unknownFields) {
    /**
     * No builder is offered; every call throws AssertionError.
     */
    override fun newBuilder(): Nothing = throw AssertionError(
        "Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin"
    )

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is PartnerMessage) return false
        if (unknownFields != other.unknownFields) return false
        if (iconUrl != other.iconUrl) return false
        if (playableEndCard != other.playableEndCard) return false
        return true
    }

    override fun hashCode(): Int {
        // super.hashCode caches the value, with 0 meaning not yet computed; a message whose hash
        // works out to 0 is recomputed on every call.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (iconUrl?.hashCode() ?: 0)
            result = result * 37 + (playableEndCard?.hashCode() ?: 0)
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // Null fields are left out, so a message with neither field prints "UIParameters{}"; the
        // URL is passed through sanitize first.
        if (iconUrl != null) result += """icon_url=${sanitize(iconUrl)}"""
        if (playableEndCard != null) result += """playable_end_card=$playableEndCard"""
        return result.joinToString(prefix = "UIParameters{", separator = ", ", postfix = "}")
    }

    companion object {
        @JvmField
        val ADAPTER: UiParametersAdapter =
            UiParametersAdapter(FieldEncoding.LENGTH_DELIMITED, PartnerMessage::class, Syntax.PROTO_2)

        @JvmField
        val CREATOR: Parcelable.Creator<PartnerMessage> = AndroidMessage.newCreator(ADAPTER)
    }
}
