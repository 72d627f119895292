/*
 * Holds one auction record as an immutable Wire proto2 message: four required strings plus an
 * optional timestamp and exchange name, with any unrecognized wire bytes kept in unknownFields.
 * Encoding and decoding go through the companion's ADAPTER, which the superclass constructor also
 * receives. CREATOR reuses that adapter so the message can be passed through a Parcel. equals,
 * hashCode and toString all cover the same six fields.
 */
package io.privonor.wave

import android.os.Parcelable

import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Syntax

import okio.ByteString

class Auction2(
    @JvmField
    val id: String,
    @JvmField
    val bidId: String,
    @JvmField
    val impId: String,
    @JvmField
    val bidderName: String,
    @JvmField
    val timestamp: Timestamp?,
    @JvmField
    val exchangeName: ExchangeName?,
    unknownFields: ByteString
) : AndroidMessage<Auction2, Nothing>(ADAPTER, unknownFields) {
    /**
     * Builds a message from the four required strings alone, leaving timestamp and exchangeName
     * null and unknownFields empty.
     */
    constructor(
        id: String,
        bidId: String,
        impId: String,
        bidderName: String
    ) : this(
        id,
        bidId,
        impId,
        bidderName,
        timestamp = null,
        exchangeName = null,
        unknownFields = ByteString.EMPTY
    )

    override fun newBuilder(): Nothing {
        throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is Auction2) return false
        // Unknown bytes are compared first, so two messages with identical known fields but
        // different retained unknown data are unequal.
        if (unknownFields != other.unknownFields) return false
        if (id != other.id) return false
        if (bidId != other.bidId) return false
        if (impId != other.impId) return false
        if (bidderName != other.bidderName) return false
        if (timestamp != other.timestamp) return false
        if (exchangeName != other.exchangeName) return false
        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode
        // A nonzero cached value is returned at once; zero means not yet computed, so a hash that
        // truly comes out as zero is recomputed on every call.
        if (result != 0) return result
        result = unknownFields.hashCode() * 37
        result = HashCodeCombiner.combine(id, result, 37)
        result = HashCodeCombiner.combine(bidId, result, 37)
        result = HashCodeCombiner.combine(impId, result, 37)
        result = HashCodeCombiner.combine(bidderName, result, 37)
        // A null timestamp or exchangeName contributes 0 here, because Kotlin's hashCode on a null
        // receiver returns 0.
        result = (result + timestamp.hashCode()) * 37
        result += exchangeName.hashCode()
        super.hashCode = result
        return result
    }

    override fun toString(): String {
        val result = ArrayList<String>()
        var builder = StringFieldChainer.addAndStartNext(id, StringBuilder("id="), result, "bid_id=")
        builder = StringFieldChainer.addAndStartNext(bidId, builder, result, "imp_id=")
        builder = StringFieldChainer.addAndStartNext(impId, builder, result, "bidder_name=")
        StringFieldAppender.append(bidderName, builder, result)
        // The timestamp and exchange_name entries appear only when non-null; the list is joined
        // with ", " between "Auction{" and "}".
        if (timestamp != null) result += """timestamp=$timestamp"""
        if (exchangeName != null) result += """exchange_name=$exchangeName"""
        return result.joinToString(prefix = "Auction{", separator = ", ", postfix = "}")
    }

    companion object {
        @JvmField
        val ADAPTER: TrackingParametersAuctionAdapter = TrackingParametersAuctionAdapter(
            FieldEncoding.LENGTH_DELIMITED,
            Auction2::class,
            Syntax.PROTO_2
        )

        @JvmField
        val CREATOR: Parcelable.Creator<Auction2> = AndroidMessage.newCreator(ADAPTER)
    }
}
