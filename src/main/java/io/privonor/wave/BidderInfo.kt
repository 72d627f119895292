/*
 * Holds a bidder's name and type as an immutable proto2 message. The companion ADAPTER encodes and
 * decodes it, and CREATOR parcels it through that same adapter. equals and hashCode both include
 * unknownFields, so two messages that differ only in unrecognized wire data are unequal.
 */
package io.privonor.wave

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Syntax
import okio.ByteString

/**
 * Information about the bidder.
 *
 * @property name The name of the bidder.
 * @property type the advanced bidding setting.
 * @property unknownFields Fields unknown to this message's schema.
 */
class BidderInfo(
    @JvmField val name: String,
    @JvmField val type: AdFormat4,
    unknownFields: ByteString
) : AndroidMessage<BidderInfo, Nothing>(ADAPTER, unknownFields) {

    override fun newBuilder(): Nothing {
        throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is BidderInfo) return false
        if (unknownFields != other.unknownFields) return false
        if (name != other.name) return false
        if (type != other.type) return false
        return true
    }

    /**
     * The result is computed once and cached in the inherited hashCode field, where 0 means not
     * yet computed. For example, with hashes 1, 2 and 3 for unknownFields, name and type, the
     * result is (1*37+2)*37+3 = 1446.
     */
    override fun hashCode(): Int {
        var result = hashCode
        if (result != 0) return result
        result = unknownFields.hashCode()
        result = result * 37 + name.hashCode()
        result = result * 37 + type.hashCode()
        hashCode = result
        return result
    }

    override fun toString(): String {
        val result = ArrayList<String>()
        // adds "name=<name>" to the list and starts the next entry
        val builder = StringBuilder("name=")
        // The type value is printed under the label advanced_bidding.
        result += StringFieldChainer.addAndStartNext(name, builder, result, "advanced_bidding=")
            .append(type).toString()
        return result.joinToString(prefix = "BidderInfo{", separator = ", ", postfix = "}")
    }

    companion object {
        @JvmField
        val ADAPTER = BidderInfoAdapter(
            FieldEncoding.LENGTH_DELIMITED,
            BidderInfo::class,
            Syntax.PROTO_2
        )

        /**
         * Declared after ADAPTER because companion initializers run in order and this one reads
         * ADAPTER.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<BidderInfo> = AndroidMessage.newCreator(ADAPTER)
    }
}
