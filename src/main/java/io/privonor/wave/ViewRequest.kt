/*
 * ViewRequest is an immutable proto2 message pairing a URL with required TrackingParameters and
 * any unrecognised field bytes; ViewRequestAdapter encodes it, and CREATOR derives Parcelable
 * support from that adapter.
 */
package io.privonor.wave

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.internal.sanitize
import okio.ByteString

class ViewRequest(
    @JvmField val url: String,
    @JvmField val tracking: TrackingParameters,
    unknownFields: ByteString
) : AndroidMessage<ViewRequest, Nothing>(ADAPTER, unknownFields) {
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ViewRequest) return false
        // Unknown bytes count toward equality, so a decoded copy carrying extra fields is not
        // equal to one built locally without them.
        if (unknownFields != other.unknownFields) return false
        if (url != other.url) return false
        if (tracking != other.tracking) return false
        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            // The hash is computed once and cached; a result of exactly 0 looks the same as not
            // computed and is recalculated on each call.
            result = unknownFields.hashCode()
            result = result * 37 + url.hashCode()
            result = result * 37 + tracking.hashCode()
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // Both fields are always printed and only the URL passes through sanitize, giving
        // ViewRequest{url=..., tracking=...}.
        result += """url=${sanitize(url)}"""
        result += """tracking=$tracking"""
        return result.joinToString(prefix = "ViewRequest{", separator = ", ", postfix = "}")
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<ViewRequest> = ViewRequestAdapter(FieldEncoding.LENGTH_DELIMITED, ViewRequest::class, Syntax.PROTO_2)

        @JvmField
        val CREATOR: Parcelable.Creator<ViewRequest> = AndroidMessage.newCreator(ADAPTER)
    }
}
