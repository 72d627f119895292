/*
 * Defines a proto2 Wire message that pairs a device timestamp and tracking parameters with an
 * opaque additionalInfo byte string. Every field is required and non-null, and instances are built
 * directly because newBuilder always throws. Equality, a hash cached in the base class, and text
 * output all cover every field. Encoding and Parcelable creation share the same ADAPTER.
 */
package io.privonor.wave

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Syntax
import okio.ByteString

class InspectEvent(
    @JvmField
    val deviceTimestamp: Timestamp,
    @JvmField
    val tracking: TrackingParameters,
    @JvmField
    val additionalInfo: ByteString,
    unknownFields: ByteString,
) : AndroidMessage<InspectEvent, Nothing>(ADAPTER, unknownFields) {
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is InspectEvent) return false
        if (unknownFields != other.unknownFields) return false
        if (deviceTimestamp != other.deviceTimestamp) return false
        if (tracking != other.tracking) return false
        if (additionalInfo != other.additionalInfo) return false
        return true
    }

    /**
     * Zero stands for "not yet computed", so a hash equal to zero is recomputed each time.
     */
    override fun hashCode(): Int {
        var result = super.hashCode
        if (result != 0) return result
        result = unknownFields.hashCode()
        // Nested messages add their own hashes, and each step multiplies by 37 before adding the
        // next field.
        result = result * 37 + deviceTimestamp.hashCode()
        result = result * 37 + tracking.hashCode()
        result = result * 37 + additionalInfo.hashCode()
        super.hashCode = result
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // All three fields are always printed, with no check for empty values.
        result += """device_timestamp=$deviceTimestamp"""
        result += """tracking=$tracking"""
        result += """additional_info=$additionalInfo"""
        return result.joinToString(prefix = "InspectEvent{", separator = ", ", postfix = "}")
    }

    companion object {
        @JvmField
        internal val ADAPTER = InspectEventAdapter(
            FieldEncoding.LENGTH_DELIMITED,
            InspectEvent::class,
            Syntax.PROTO_2
        )

        @JvmField
        val CREATOR: Parcelable.Creator<InspectEvent> = AndroidMessage.newCreator(ADAPTER)
    }
}
