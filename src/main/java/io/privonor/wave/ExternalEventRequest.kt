/*
 * Holds an external event as a proto2 message: device timestamp, tracking parameters, and optional
 * encrypted or plain extra data. ADAPTER does the encoding, and CREATOR, built from it, does
 * Android parceling. Equality and hashing cover all four fields plus unknownFields, so messages
 * that differ only in unrecognised data are not equal. newBuilder always throws, so instances come
 * only from the constructor.
 */
package io.privonor.wave

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Syntax
import okio.ByteString

class ExternalEventRequest(
    /**
     * Device time
     */
    @JvmField val deviceTimestamp: Timestamp,
    /**
     * Tracking parameters
     */
    @JvmField val tracking: TrackingParameters,
    /**
     * encrypted additional event relevant data
     */
    @JvmField val additionalInfo: ByteString?,
    /**
     * plain additional event relevant data
     */
    @JvmField val additionalInfoPlain: ExternalEventAdditionalInfo?,
    unknownFields: ByteString
) : AndroidMessage<ExternalEventRequest, Nothing>(ADAPTER, unknownFields) {
    override fun newBuilder(): Nothing {
        throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ExternalEventRequest) return false
        if (unknownFields != other.unknownFields) return false
        if (deviceTimestamp != other.deviceTimestamp) return false
        if (tracking != other.tracking) return false
        if (additionalInfo != other.additionalInfo) return false
        if (additionalInfoPlain != other.additionalInfoPlain) return false
        return true
    }

    override fun hashCode(): Int {
        // The hash is cached in the base class's hashCode field, where 0 means not yet computed.
        // Each field is folded in as result * 37 + its hash, with 0 for a null field.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + deviceTimestamp.hashCode()
            result = result * 37 + tracking.hashCode()
            result = result * 37 + (additionalInfo?.hashCode() ?: 0)
            result = result * 37 + (additionalInfoPlain?.hashCode() ?: 0)
            super.hashCode = result
        }
        return result
    }

    /**
     * Null optional fields are left out, and keys use the proto field names, e.g.
     * "ExternalEventRequest{device_timestamp=..., tracking=...}".
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        result += """device_timestamp=$deviceTimestamp"""
        result += """tracking=$tracking"""
        if (additionalInfo != null) result += """additional_info=$additionalInfo"""
        if (additionalInfoPlain != null) result += """additional_info_plain=$additionalInfoPlain"""
        return result.joinToString(prefix = "ExternalEventRequest{", separator = ", ", postfix = "}")
    }

    companion object {
        /**
         * Length-delimited proto2 adapter used for encoding, decoding and by CREATOR.
         */
        @JvmField
        val ADAPTER: ExternalEventRequestAdapter = ExternalEventRequestAdapter(
            FieldEncoding.LENGTH_DELIMITED,
            ExternalEventRequest::class,
            Syntax.PROTO_2
        )

        /**
         * Parcels the message through ADAPTER's wire encoding.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<ExternalEventRequest> = AndroidMessage.newCreator(ADAPTER)
    }
}
