/*
 * Immutable proto2 Wire message holding one required url string. Equality and the hash cover the
 * url and the retained unknown fields, and the hash is cached after the first call. The companion
 * ADAPTER is handed to the AndroidMessage base and to the Parcelable CREATOR.
 */
package io.privonor.wave

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Syntax
import com.squareup.wire.internal.sanitize
import okio.ByteString

class ClickResponse(
        @JvmField
        val url: String,
        unknownFields: ByteString
) : AndroidMessage<ClickResponse, Nothing>(ADAPTER, unknownFields) {
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ClickResponse) return false
        return unknownFields == other.unknownFields
                && url == other.url
    }

    /**
     * The base field caches the hash, and 0 means not yet computed. If unknownFields hashes to 1
     * and url hashes to 2, the result is 1*37+2 = 39.
     */
    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + url.hashCode()
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        result += """url=${sanitize(url)}"""
        return result.joinToString(
                separator = ", ",
                prefix = "ClickResponse{",
                postfix = "}"
        )
    }

    companion object {
        @JvmField
        val ADAPTER: ClickResponseAdapter = ClickResponseAdapter(
                FieldEncoding.LENGTH_DELIMITED,
                ClickResponse::class,
                Syntax.PROTO_2
        )

        /**
         * This must stay after ADAPTER, because newCreator reads ADAPTER while the companion
         * object is being initialized.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<ClickResponse> = AndroidMessage.newCreator(ADAPTER)
    }
}
