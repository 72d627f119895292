/*
 * Holds an immutable protobuf message with an optional integer timeout and an optional icon
 * string, plus any unrecognized wire bytes kept in unknownFields. ADAPTER handles encoding and
 * decoding, and CREATOR reuses it so the message can cross a Parcel. Equality, hashing and text
 * output all take every field into account, unknown bytes included.
 */
package io.privonor.wave

import android.os.Parcelable

import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.Syntax
import com.squareup.wire.internal.sanitize

import okio.ByteString

class InstallButton(
    @JvmField val timeout: Int?,
    @JvmField val icon: String?,
    unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<InstallButton, Nothing>(ADAPTER, unknownFields) {
    /**
     * Always throws, so instances come only from the constructor or from decoding through ADAPTER.
     */
    override fun newBuilder(): Nothing = throw AssertionError(
        "Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin"
    )

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is InstallButton) return false
        if (unknownFields != other.unknownFields) return false
        if (icon != other.icon) return false
        if (timeout != other.timeout) return false
        return true
    }

    override fun hashCode(): Int {
        // The hash is cached in the base class, and 0 means it has not been computed yet, so a
        // real hash of 0 is recomputed on every call. With unknown-field hash h, icon null and
        // timeout 5, the result is h*1369 + 5.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (icon?.hashCode() ?: 0)
            result = result * 37 + (timeout?.hashCode() ?: 0)
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        if (icon != null) result += """icon=${sanitize(icon)}"""
        if (timeout != null) result += """timeout=$timeout"""
        return result.joinToString(prefix = "InstallButton{", separator = ", ", postfix = "}")
    }

    companion object {
        @JvmField
        val ADAPTER: InstallButtonProtoAdapter =
            InstallButtonProtoAdapter(
                FieldEncoding.LENGTH_DELIMITED,
                InstallButton::class, Syntax.PROTO_2
            )

        @JvmField
        val CREATOR: Parcelable.Creator<InstallButton> = AndroidMessage.newCreator(ADAPTER)
    }
}
