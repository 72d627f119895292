/*
 * Groups optional video options and end-card options into a message that ADAPTER serializes and
 * CREATOR rebuilds from a Parcel. Both parts are compared, hashed and printed through their own
 * equals, hashCode and toString.
 */
package io.privonor.wave

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Syntax
import okio.ByteString

class UiOptions(

    @JvmField val video: Video?,
    @JvmField val endCard: SkipOptions?,
    unknownFields: ByteString
) : AndroidMessage<UiOptions, Nothing>(ADAPTER, unknownFields) {
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is UiOptions) return false
        if (unknownFields != other.unknownFields) return false
        if (video != other.video) return false
        if (endCard != other.endCard) return false
        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode
        // Either part may be null and then adds 0 at its step. The result is cached in the base
        // class, where zero means not yet computed.
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + video.hashCode()
            result = result * 37 + endCard.hashCode()
            super.hashCode = result
        }
        return result
    }

    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun toString(): String {
        val result = mutableListOf<String>()
        video?.let { result += """video=$it""" }
        // The end card prints under the short key ec, not endCard. A missing part is left out, so
        // an instance with neither part prints UiOptions{}.
        endCard?.let { result += """ec=$it""" }
        return result.joinToString(prefix = "UiOptions{", separator = ", ", postfix = "}")
    }

    companion object {
        @JvmField
        val ADAPTER: UiOptionsAdapter = UiOptionsAdapter(FieldEncoding.LENGTH_DELIMITED,
        UiOptions::class,
        Syntax.PROTO_2)

        @JvmField
        val CREATOR: Parcelable.Creator<UiOptions> = AndroidMessage.newCreator(ADAPTER)
    }
}
