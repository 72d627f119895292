/*
 * Defines a proto2 Wire message that carries auction billing values as opaque encrypted byte
 * strings, with only burl allowed to be null. Instances are built directly through the
 * constructor, because newBuilder always throws. Equality and hashing cover unknownFields plus all
 * four fields, and the hash is cached in the base class after its first computation. Encoding and
 * Parcelable support both come from the one ADAPTER passed to the base class and reused by
 * CREATOR.
 */
package io.privonor.wave

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Syntax
import okio.ByteString

/**
 * Auction billing data with its fields encrypted
 */
class AuctionBillingEncrypted(
    @JvmField
    val burl: ByteString?,
    @JvmField
    val price: ByteString,
    @JvmField
    val marginOnDsp: ByteString,
    @JvmField
    val marginOnPublisher: ByteString,
    unknownFields: ByteString,
) : AndroidMessage<AuctionBillingEncrypted, Nothing>(ADAPTER, unknownFields) {
    /**
     * Always throws AssertionError, so callers must construct a new instance instead of copying
     * through a builder.
     */
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is AuctionBillingEncrypted) return false
        if (unknownFields != other.unknownFields) return false
        if (burl != other.burl) return false
        if (price != other.price) return false
        if (marginOnDsp != other.marginOnDsp) return false
        if (marginOnPublisher != other.marginOnPublisher) return false
        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode
        // A cached value of zero means the hash has not been computed yet, so a hash that really
        // is zero is worked out again on every call.
        if (result != 0) return result
        result = unknownFields.hashCode()
        // A null burl contributes 0 here, because Kotlin's nullable hashCode returns 0 for null.
        result = result * 37 + burl.hashCode()
        result = result * 37 + price.hashCode()
        result = result * 37 + marginOnDsp.hashCode()
        result = result * 37 + marginOnPublisher.hashCode()
        super.hashCode = result
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // burl is left out of the text when it is null, while the three required fields always
        // appear.
        if (burl != null) result += """burl=$burl"""
        result += """price=$price"""
        result += """margin_on_dsp=$marginOnDsp"""
        result += """margin_on_publisher=$marginOnPublisher"""
        return result.joinToString(prefix = "AuctionBillingEncrypted{", separator = ", ", postfix = "}")
    }

    companion object {
        @JvmField
        internal val ADAPTER = AuctionBillingEncryptedAdapter(
            FieldEncoding.LENGTH_DELIMITED,
            AuctionBillingEncrypted::class,
            Syntax.PROTO_2
        )

        /**
         * Parcels are written and read through the same ADAPTER the message uses for its wire
         * encoding.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<AuctionBillingEncrypted> = AndroidMessage.newCreator(ADAPTER)
    }
}
