/*
 * RequestAdRequest is an immutable proto2 message bundling a bid request, SDK info, session,
 * placement config id and request id, with five optional parts and preserved unknown bytes.
 * RequestAdRequestAdapter encodes it and CREATOR reuses that adapter for Parcelable support.
 * equals, hashCode and toString all walk the ten fields in constructor order.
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
 * The first five parameters are required and non-null; the other five default to null and
 * unknownFields to empty bytes, so Kotlin callers may pass only the required ones.
 */
class RequestAdRequest(
    @JvmField val bid_request: BidRequest,
    @JvmField val sdk: SdkInfo,
    @JvmField val session: Session,
    @JvmField val placement_config_id: String,
    @JvmField val request_id: String,
    @JvmField val ext: RequestAdExt? = null,
    @JvmField val ua: UserAgent? = null,
    @JvmField val wrapper: Wrapper? = null,
    @JvmField val consent: Consent? = null,
    @JvmField val timestamp: Timestamp? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<RequestAdRequest, Nothing>(ADAPTER, unknownFields) {
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is RequestAdRequest) return false
        // Comparison returns at the first differing field, checking unrecognised bytes before the
        // declared fields.
        if (unknownFields != other.unknownFields) return false
        if (bid_request != other.bid_request) return false
        if (sdk != other.sdk) return false
        if (session != other.session) return false
        if (placement_config_id != other.placement_config_id) return false
        if (request_id != other.request_id) return false
        if (ext != other.ext) return false
        if (ua != other.ua) return false
        if (wrapper != other.wrapper) return false
        if (consent != other.consent) return false
        if (timestamp != other.timestamp) return false
        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + bid_request.hashCode()
            result = result * 37 + sdk.hashCode()
            result = result * 37 + session.hashCode()
            result = result * 37 + placement_config_id.hashCode()
            result = result * 37 + request_id.hashCode()
            // Optional fields contribute 0 when null yet still take a multiply by 37, so each
            // later field keeps its position in the hash.
            result = result * 37 + (ext?.hashCode() ?: 0)
            result = result * 37 + (ua?.hashCode() ?: 0)
            result = result * 37 + (wrapper?.hashCode() ?: 0)
            result = result * 37 + (consent?.hashCode() ?: 0)
            result = result * 37 + (timestamp?.hashCode() ?: 0)
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        result += """bid_request=$bid_request"""
        result += """sdk=$sdk"""
        result += """session=$session"""
        // Only the two string ids pass through sanitize; nested messages print through their own
        // toString.
        result += """placement_config_id=${sanitize(placement_config_id)}"""
        result += """request_id=${sanitize(request_id)}"""
        // Optional parts are listed only when set, so a request with none of them prints just the
        // five required entries.
        if (ext != null) result += """ext=$ext"""
        if (ua != null) result += """ua=$ua"""
        if (wrapper != null) result += """wrapper=$wrapper"""
        if (consent != null) result += """consent=$consent"""
        if (timestamp != null) result += """timestamp=$timestamp"""
        return result.joinToString(prefix = "RequestAdRequest{", separator = ", ", postfix = "}")
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<RequestAdRequest> = RequestAdRequestAdapter(FieldEncoding.LENGTH_DELIMITED, RequestAdRequest::class, Syntax.PROTO_2)

        @JvmField
        val CREATOR: Parcelable.Creator<RequestAdRequest> = AndroidMessage.newCreator(ADAPTER)
    }
}
