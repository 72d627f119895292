/*
 * InstallPrompt is an immutable proto2 message carrying a template URL and a params string;
 * InstallPromptAdapter handles the binary encoding and CREATOR builds Parcelable support on that
 * same adapter, so both paths share one byte format.
 */
package io.privonor.wave

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * templateUrl is required and params is optional. unknownFields holds bytes from fields this
 * class does not know.
 */
class InstallPrompt(
    @JvmField val templateUrl: String,
    @JvmField val params: String?,
    unknownFields: ByteString
) : AndroidMessage<InstallPrompt, Nothing>(ADAPTER, unknownFields) {
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is InstallPrompt) return false
        if (unknownFields != other.unknownFields) return false
        if (templateUrl != other.templateUrl) return false
        // A null params equals only another null params; an empty string and null are different
        // values here.
        if (params != other.params) return false
        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + templateUrl.hashCode()
            // A null params adds 0 after the final multiply by 37.
            result = result * 37 + (params?.hashCode() ?: 0)
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        result += """template_url=${sanitize(templateUrl)}"""
        // Both strings go through Wire's sanitize so separator characters inside them are escaped;
        // a null params is omitted, leaving only the template_url entry inside the braces.
        if (params != null) result += """params=${sanitize(params)}"""
        return result.joinToString(prefix = "InstallPrompt{", separator = ", ", postfix = "}")
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<InstallPrompt> = InstallPromptAdapter(FieldEncoding.LENGTH_DELIMITED, InstallPrompt::class, Syntax.PROTO_2)

        @JvmField
        val CREATOR: Parcelable.Creator<InstallPrompt> = AndroidMessage.newCreator(ADAPTER)
    }
}
