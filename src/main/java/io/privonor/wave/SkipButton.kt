/*
 * Holds an immutable proto2 message made of a non-null PlaybackAction and three nullable Int
 * timeouts, encoded, decoded and parcelled through the shared ADAPTER. equals and hashCode both
 * cover unknownFields and all four fields, and the hash is cached on the base class after it is
 * first computed. toString always prints type and adds each timeout only when it is set.
 */
package io.privonor.wave

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import okio.ByteString

/**
 * type has no default, so it must be passed; the timeouts default to null, meaning unset.
 */
public class SkipButton(
    @JvmField public val type: PlaybackAction,
    @JvmField public val timeout: Int? = null,
    @JvmField public val timeoutStatic: Int? = null,
    @JvmField public val timeoutInteractive: Int? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<SkipButton, Nothing>(ADAPTER, unknownFields) {
    /**
     * Calling this always throws; build instances with the constructor.
     */
    @Deprecated(message = "Shouldn't be used in Kotlin")
    public override fun newBuilder(): Nothing = throw
        AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    public override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is SkipButton) return false
        if (unknownFields != other.unknownFields) return false
        if (type != other.type) return false
        if (timeout != other.timeout) return false
        if (timeoutStatic != other.timeoutStatic) return false
        if (timeoutInteractive != other.timeoutInteractive) return false
        return true
    }

    public override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + type.hashCode()
            // A null timeout adds 0, and so does a timeout of 0, because Int.hashCode is the value
            // itself; unset and 0 hash alike, though equals still tells them apart.
            result = result * 37 + timeout.hashCode()
            result = result * 37 + timeoutStatic.hashCode()
            result = result * 37 + timeoutInteractive.hashCode()
            super.hashCode = result
        }
        return result
    }

    public override fun toString(): String {
        val result = mutableListOf<String>()
        // type is printed unconditionally because it can never be null.
        result += """type=$type"""
        if (timeout != null) result += """timeout=$timeout"""
        if (timeoutStatic != null) result += """timeout_static=$timeoutStatic"""
        if (timeoutInteractive != null) result += """timeout_interactive=$timeoutInteractive"""
        // Example: type plus timeout 5 prints SkipButton{type=…, timeout=5}.
        return result.joinToString(prefix = "SkipButton{", separator = ", ", postfix = "}")
    }

    public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<SkipButton> =
            SkipButtonProtoAdapter(FieldEncoding.LENGTH_DELIMITED, SkipButton::class, Syntax.PROTO_2)
        /**
         * Follows ADAPTER because newCreator reads it during companion initialization.
         */
        @JvmField
        public val CREATOR: Parcelable.Creator<SkipButton> = AndroidMessage.newCreator(ADAPTER)
    }

}
