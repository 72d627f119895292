/*
 * Holds an immutable proto2 message with an app id, a bid token and two optional ids, plus any
 * unrecognized field bytes kept for round-tripping. Encoding and decoding go through the companion
 * ADAPTER, which is also handed to the Wire AndroidMessage base. The Parcelable CREATOR is built
 * from that adapter too. Equality, hashing and the text form all cover the four fields and the
 * unknown bytes, and no builder is offered.
 */
package io.privonor.wave

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Syntax
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * The `VungleRequestAdExt` class represents an extension for an ad request in Vungle.
 */
class AdRequestExt(
    @JvmField
    val appId: String,
    @JvmField
    val placementReferenceId: String?,
    @JvmField
    val bidToken: String,
    @JvmField
    val publisherAccountId: String?,
    unknownFields: ByteString,
) : AndroidMessage<AdRequestExt, Nothing>(ADAPTER, unknownFields) {
    /**
     * Always throws, so callers must construct instances directly rather than copy them through a
     * builder.
     */
    override fun newBuilder(): Nothing {
        throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is AdRequestExt) return false
        if (unknownFields != other.unknownFields) return false
        if (appId != other.appId) return false
        if (placementReferenceId != other.placementReferenceId) return false
        if (bidToken != other.bidToken) return false
        if (publisherAccountId != other.publisherAccountId) return false
        return true
    }

    override fun hashCode(): Int {
        // super.hashCode caches the value, and 0 means it has not been computed yet, so a hash
        // that really works out to 0 is recomputed on every call.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + appId.hashCode()
            result = result * 37 + (placementReferenceId?.hashCode() ?: 0)
            result = result * 37 + bidToken.hashCode()
            result = result * 37 + (publisherAccountId?.hashCode() ?: 0)
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        result += """app_id=${sanitize(appId)}"""
        // Null optional ids are left out of the text instead of being printed as null.
        if (placementReferenceId != null) result += """placement_reference_id=${sanitize(placementReferenceId)}"""
        result += """bid_token=${sanitize(bidToken)}"""
        if (publisherAccountId != null) result += """publisher_account_id=${sanitize(publisherAccountId)}"""
        return result.joinToString(prefix = "VungleRequestAdExt{", separator = ", ", postfix = "}")
    }

    companion object {
        @JvmField
        val ADAPTER: VungleRequestAdExtAdapter = VungleRequestAdExtAdapter(
            FieldEncoding.LENGTH_DELIMITED,
            AdRequestExt::class,
            Syntax.PROTO_2,
        )

        @JvmField
        val CREATOR: Parcelable.Creator<AdRequestExt> = AndroidMessage.newCreator(ADAPTER)
    }
}
