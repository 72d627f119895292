/*
 * Proto2 Wire message with an optional nested SkipButton message and an optional hide flag. No
 * constructor parameter has a default, so both fields and unknownFields must be passed explicitly.
 * Equality and the cached hash cover both fields plus the unknown fields. The companion ADAPTER
 * serves the AndroidMessage base and the Parcelable CREATOR.
 */
package io.privonor.wave

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Syntax
import okio.ByteString

class SkipOptions(
        @JvmField
        val skipButton: SkipButton?,
        @JvmField
        val hide: Boolean?,
        unknownFields: ByteString
) : AndroidMessage<SkipOptions, Nothing>(ADAPTER, unknownFields) {
    /**
     * This always throws, so new or changed instances must go through the constructor.
     */
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is SkipOptions) return false
        return unknownFields == other.unknownFields
                && skipButton == other.skipButton
                && hide == other.hide
    }

    /**
     * The hash is cached in the base field after the first call, and a null field adds 0. With
     * skipButton null, hide = false (hash 1237) and unknown-field hash u, the result is u*1369 +
     * 1237.
     */
    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (skipButton?.hashCode() ?: 0)
            result = result * 37 + (hide?.hashCode() ?: 0)
            super.hashCode = result
        }
        return result
    }

    /**
     * A null field is left out of the output entirely.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (skipButton != null) result += """skip_button=$skipButton"""
        if (hide != null) result += """hide=$hide"""
        return result.joinToString(
                separator = ", ",
                prefix = "EC{",
                postfix = "}"
        )
    }

    companion object {
        @JvmField
        val ADAPTER: UiOptionsEcAdapter = UiOptionsEcAdapter(
                FieldEncoding.LENGTH_DELIMITED,
                SkipOptions::class,
                Syntax.PROTO_2
        )

        @JvmField
        val CREATOR: Parcelable.Creator<SkipOptions> = AndroidMessage.newCreator(ADAPTER)
    }
}
