/*
 * Proto2 Wire message holding an optional nested Schain message and two optional strings, omidpn
 * and omidpv. All three fields and unknownFields take part in equals and in the hash, which is
 * computed once and then cached. toString lists only the non-null fields. The companion ADAPTER is
 * handed to AndroidMessage and to the Parcelable CREATOR.
 */
package io.privonor.wave

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Syntax
import com.squareup.wire.internal.sanitize
import okio.ByteString

class SourceExt(
        @JvmField
        val schain: Schain?,
        @JvmField
        val omidpn: String?,
        @JvmField
        val omidpv: String?,
        unknownFields: ByteString
) : AndroidMessage<SourceExt, Nothing>(ADAPTER, unknownFields) {
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * Unknown fields are compared too, so two instances with equal known fields but different
     * retained unknown bytes are not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is SourceExt) return false
        return unknownFields == other.unknownFields
                && schain == other.schain
                && omidpn == other.omidpn
                && omidpv == other.omidpv
    }

    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (schain?.hashCode() ?: 0)
            result = result * 37 + (omidpn?.hashCode() ?: 0)
            result = result * 37 + (omidpv?.hashCode() ?: 0)
            super.hashCode = result
        }
        return result
    }

    /**
     * The nested schain prints through its own toString without escaping. The two strings go
     * through sanitize, which escapes delimiter characters such as commas and braces.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (schain != null) result += """schain=$schain"""
        if (omidpn != null) result += """omidpn=${sanitize(omidpn)}"""
        if (omidpv != null) result += """omidpv=${sanitize(omidpv)}"""
        return result.joinToString(
                separator = ", ",
                prefix = "SourceExt{",
                postfix = "}"
        )
    }

    companion object {
        @JvmField
        val ADAPTER: SourceExtAdapter = SourceExtAdapter(
                FieldEncoding.LENGTH_DELIMITED,
                SourceExt::class,
                Syntax.PROTO_2
        )

        @JvmField
        val CREATOR: Parcelable.Creator<SourceExt> = AndroidMessage.newCreator(ADAPTER)
    }
}
