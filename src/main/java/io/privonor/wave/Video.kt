/*
 * Describes video behaviour as three optional parts (the install button, the skip button and the
 * completion mode) in a message that ADAPTER serializes and CREATOR rebuilds from a Parcel. It
 * nests under UiOptions as that message's video part, and like that class it caches its hash in
 * the base class after the first call.
 */
package io.privonor.wave

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Syntax
import okio.ByteString

class Video(

    @JvmField val installButton: InstallButton?,
    @JvmField val skipButton: SkipButton?,
    @JvmField val completion: PlaybackMode?,
    unknownFields: ByteString
) : AndroidMessage<Video, Nothing>(ADAPTER, unknownFields) {
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is Video) return false
        if (unknownFields != other.unknownFields) return false
        if (installButton != other.installButton) return false
        if (skipButton != other.skipButton) return false
        if (completion != other.completion) return false
        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode
        // Folds the three parts in declaration order, multiplying by 37 at each step, so swapping
        // two parts' values changes the hash. Null parts add 0.
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + installButton.hashCode()
            result = result * 37 + skipButton.hashCode()
            result = result * 37 + completion.hashCode()
            super.hashCode = result
        }
        return result
    }

    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun toString(): String {
        val result = mutableListOf<String>()
        // Only non-null parts are printed, in field order, under their snake_case keys.
        installButton?.let { result += """install_button=$it""" }
        skipButton?.let { result += """skip_button=$it""" }
        completion?.let { result += """completion=$it""" }
        return result.joinToString(prefix = "Video{", separator = ", ", postfix = "}")
    }

    companion object {
        @JvmField
        val ADAPTER: VideoUiOptionsAdapter = VideoUiOptionsAdapter(FieldEncoding.LENGTH_DELIMITED,
        Video::class,
        Syntax.PROTO_2)

        @JvmField
        val CREATOR: Parcelable.Creator<Video> = AndroidMessage.newCreator(ADAPTER)
    }
}
