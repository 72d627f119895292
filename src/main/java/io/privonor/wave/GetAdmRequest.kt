/*
 * Wraps one required auction id in an immutable proto2 Wire message that can also be sent in a
 * Parcel through CREATOR. Equality, hashing and printing all depend on auctionId plus any
 * unknownFields, and builders are unavailable.
 */
package io.privonor.wave

import android.os.Parcelable

import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Syntax
import com.squareup.wire.internal.sanitize

import okio.ByteString

/**
 * Carries a single required auctionId, which can never be null here.
 */
class GetAdmRequest(
    @JvmField val auctionId: String,
    unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<GetAdmRequest, Nothing>(ADAPTER, unknownFields) {

    /**
     * Always throws AssertionError; create a new instance with the constructor to get a different
     * auctionId.
     */
    override fun newBuilder(): Nothing = throw AssertionError(
        "Builders are deprecated and only available in a javaInterop build; " +
                "see https://square.github.io/wire/wire_compiler/#kotlin"
    )

    /**
     * Equal only when unknownFields and auctionId both match; the identity check returns early for
     * the same instance.
     */
    override fun equals(other : Any?): Boolean {
        if (other === this) return true
        if (other !is GetAdmRequest) return false
        if (unknownFields != other.unknownFields) return false
        if (auctionId != other.auctionId) return false
        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode
        if (result != 0) return result
        result = unknownFields.hashCode()
        // With only one field, the hash is unknownFields.hashCode() * 37 + auctionId.hashCode(),
        // cached unless it is 0.
        result = (result * 37 + auctionId.hashCode())
        super.hashCode = result
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // auctionId is always printed, with its separator characters escaped by sanitize.
        result += """auction_id=${sanitize(auctionId)}"""
        // The field prints under its proto name auction_id, giving GetAdmRequest{auction_id=...}.
        return result.joinToString(prefix = "GetAdmRequest{", separator = ", ", postfix = "}")
    }

    companion object {
        /**
         * This one adapter is passed to AndroidMessage by every instance's constructor and also
         * backs CREATOR.
         */
        @JvmField
        val ADAPTER : GetAdmRequestAdapter = GetAdmRequestAdapter(
                FieldEncoding.LENGTH_DELIMITED,
                GetAdmRequest::class,
                Syntax.PROTO_2
        )

        @JvmField
        val CREATOR : Parcelable.Creator<GetAdmRequest> = AndroidMessage.newCreator(ADAPTER)
    }

}
