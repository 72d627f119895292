/*
 * Holds five optional integer settings for an overlay response as an immutable Wire proto2
 * message; every field is nullable, so an absent field differs from zero. Unrecognized wire bytes
 * stay in unknownFields. The companion's ADAPTER handles encoding and is shared with the
 * superclass, and CREATOR reuses it for Parcel transport.
 */
package io.privonor.wave

import android.os.Parcelable

import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Syntax

import okio.ByteString

class SKOverlayResponseExt(
    @JvmField
    val show: Int?,
    @JvmField
    val position: Int?,
    @JvmField
    val dismissible: Int?,
    @JvmField
    val videoDelay: Int?,
    @JvmField
    val autoclick: Int?,
    unknownFields: ByteString
) : AndroidMessage<SKOverlayResponseExt, Nothing>(ADAPTER, unknownFields) {
    override fun newBuilder(): Nothing {
        throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is SKOverlayResponseExt) return false
        // A field set to 0 and a field left null are unequal here, even though both contribute 0
        // to hashCode.
        if (unknownFields != other.unknownFields) return false
        if (show != other.show) return false
        if (position != other.position) return false
        if (dismissible != other.dismissible) return false
        if (videoDelay != other.videoDelay) return false
        if (autoclick != other.autoclick) return false
        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode
        if (result != 0) return result
        result = unknownFields.hashCode()
        // An Int hashes to its own value and null hashes to 0. So show = 1 with the rest null
        // gives ((((h*37+1)*37)*37)*37)*37, where h is the unknownFields hash.
        result = result * 37 + show.hashCode()
        result = result * 37 + position.hashCode()
        result = result * 37 + dismissible.hashCode()
        result = result * 37 + videoDelay.hashCode()
        result = result * 37 + autoclick.hashCode()
        super.hashCode = result
        return result
    }

    override fun toString(): String {
        val result = ArrayList<String>()
        // With every field null no entry is added, and the result is "SKOverlayResponseExt{}".
        if (show != null) IntegerFieldAppender.append(StringBuilder("show="), show, result)
        if (position != null) IntegerFieldAppender.append(StringBuilder("position="), position, result)
        if (dismissible != null) IntegerFieldAppender.append(StringBuilder("dismissible="), dismissible, result)
        if (videoDelay != null) IntegerFieldAppender.append(StringBuilder("video_delay="), videoDelay, result)
        if (autoclick != null) IntegerFieldAppender.append(StringBuilder("autoclick="), autoclick, result)
        return result.joinToString(prefix = "SKOverlayResponseExt{", separator = ", ", postfix = "}")
    }

    companion object {
        @JvmField
        val ADAPTER: SkOverlayResponseExtAdapter = SkOverlayResponseExtAdapter(
            FieldEncoding.LENGTH_DELIMITED,
            SKOverlayResponseExt::class,
            Syntax.PROTO_2
        )

        @JvmField
        val CREATOR: Parcelable.Creator<SKOverlayResponseExt> = AndroidMessage.newCreator(ADAPTER)
    }
}
