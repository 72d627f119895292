/*
 * Proto2 Wire message describing one tracking event: a required event name, timestamp and tracking
 * parameters, a list of URL strings, and an optional value and extras. The list argument goes
 * through immutableCopyOf, and only that result is stored and read by equals, hashCode and
 * toString. The hash is computed once and cached in the base class. No builder exists, so
 * instances come from the constructor or from CREATOR.
 */
package io.privonor.wave

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Syntax
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.sanitize
import okio.ByteString

class TrackRequest(
        @JvmField
        val eventName: EventName,
        dspUrls: List<String>,
        @JvmField
        val timestamp: Timestamp,
        @JvmField
        val tracking: TrackingParameters,
        @JvmField
        val eventValue: String?,
        @JvmField
        val extras: Extras?,
        unknownFields: ByteString
) : AndroidMessage<TrackRequest, Nothing>(ADAPTER, unknownFields) {
    /**
     * Holds the value returned by immutableCopyOf, not the caller's list. An empty list is left
     * out of toString.
     */
    @JvmField
    val dspUrls: List<String> = immutableCopyOf("dsp_urls", dspUrls)

    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is TrackRequest) return false
        return unknownFields == other.unknownFields
                && eventName == other.eventName
                && dspUrls == other.dspUrls
                && timestamp == other.timestamp
                && tracking == other.tracking
                && eventValue == other.eventValue
                && extras == other.extras
    }

    /**
     * Field order changes the value, because each step multiplies the running result by 37 before
     * adding the next field's hash. A nullable field adds 0 when it is absent.
     */
    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + eventName.hashCode()
            result = result * 37 + dspUrls.hashCode()
            result = result * 37 + timestamp.hashCode()
            result = result * 37 + tracking.hashCode()
            result = result * 37 + (eventValue?.hashCode() ?: 0)
            result = result * 37 + (extras?.hashCode() ?: 0)
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // The three required fields are always printed. The others appear only when they are
        // non-null or non-empty.
        result += """event_name=$eventName"""
        // sanitize escapes each URL before the list is printed.
        if (dspUrls.isNotEmpty()) result += """dsp_urls=${sanitize(dspUrls)}"""
        result += """timestamp=$timestamp"""
        result += """tracking=$tracking"""
        if (eventValue != null) result += """event_value=${sanitize(eventValue)}"""
        if (extras != null) result += """extras=$extras"""
        return result.joinToString(
                separator = ", ",
                prefix = "TrackRequest{",
                postfix = "}"
        )
    }

    companion object {
        @JvmField
        val ADAPTER: TrackRequestAdapter = TrackRequestAdapter(
                FieldEncoding.LENGTH_DELIMITED,
                TrackRequest::class,
                Syntax.PROTO_2
        )

        @JvmField
        val CREATOR: Parcelable.Creator<TrackRequest> = AndroidMessage.newCreator(ADAPTER)
    }
}
