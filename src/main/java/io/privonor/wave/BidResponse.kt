/*
 * Holds one immutable proto2 message with six non-null fields, ten nullable ones and a list, and
 * gives it value equality, a cached hash and a readable string form. The constructor hands the
 * shared ADAPTER and the retained unknownFields to the base class, so encoding, decoding and
 * parcelling all go through that adapter. equals and hashCode read the same fields plus
 * unknownFields, so the two agree field by field.
 */
package io.privonor.wave

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * unknownFields holds the encoded bytes of fields this class does not model, so they survive a
 * decode-then-encode round trip; it defaults to empty for messages built in code.
 */
public class BidResponse(

    @JvmField public val id: String,
    @JvmField public val adMarkup: String,
    @JvmField public val cid: String? = null,
    @JvmField public val crid: String? = null,
    @JvmField public val api: Api? = null,
    @JvmField public val protocol: AdFormat2? = null,
    @JvmField public val exp: Int? = null,
    @JvmField public val bidId: String,
    @JvmField public val impId: String,
    @JvmField public val demandSource: BidderInfo,
    @JvmField public val billing: AuctionBillingEncrypted,
    @JvmField public val ext: BidExt? = null,
    @JvmField public val bundle: String? = null,
    @JvmField public val language: String? = null,
    @JvmField public val w: Int? = null,
    @JvmField public val h: Int? = null,
    apiFrameworks: List<Api>,
    unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<BidResponse, Nothing>(ADAPTER, unknownFields) {
    /**
     * Stored as the library's read-only copy of the argument, so changing the caller's list
     * afterwards cannot alter this message or its cached hash.
     */
    @JvmField public val apiFrameworks: List<Api> = immutableCopyOf("apis", apiFrameworks)

    /**
     * Calling this always throws an AssertionError, so new instances have to come from the
     * constructor.
     */
    @Deprecated(message = "Shouldn't be used in Kotlin")
    public override fun newBuilder(): Nothing = throw
        AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    public override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is BidResponse) return false
        // Retained unknown bytes count too: two messages with identical known fields but different
        // unknownFields are unequal.
        if (unknownFields != other.unknownFields) return false
        if (id != other.id) return false
        if (adMarkup != other.adMarkup) return false
        if (cid != other.cid) return false
        if (crid != other.crid) return false
        if (api != other.api) return false
        if (protocol != other.protocol) return false
        if (exp != other.exp) return false
        if (bidId != other.bidId) return false
        if (impId != other.impId) return false
        if (demandSource != other.demandSource) return false
        if (billing != other.billing) return false
        if (ext != other.ext) return false
        if (bundle != other.bundle) return false
        if (language != other.language) return false
        if (w != other.w) return false
        if (h != other.h) return false
        // List equality is element by element and depends on order, so the same frameworks in
        // another order are unequal.
        if (apiFrameworks != other.apiFrameworks) return false
        return true
    }

    public override fun hashCode(): Int {
        // The base class keeps the cached hash; 0 means not yet computed, so a hash that really is
        // 0 is recomputed on every call.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + id.hashCode()
            result = result * 37 + adMarkup.hashCode()
            // Nullable fields use Kotlin's Any?.hashCode, so a null adds 0; each step is
            // running*37+field, e.g. running 2 and field hash 5 give 79, with Int overflow
            // wrapping.
            result = result * 37 + cid.hashCode()
            result = result * 37 + crid.hashCode()
            result = result * 37 + api.hashCode()
            result = result * 37 + protocol.hashCode()
            result = result * 37 + exp.hashCode()
            result = result * 37 + bidId.hashCode()
            result = result * 37 + impId.hashCode()
            result = result * 37 + demandSource.hashCode()
            result = result * 37 + billing.hashCode()
            result = result * 37 + ext.hashCode()
            result = result * 37 + bundle.hashCode()
            result = result * 37 + language.hashCode()
            result = result * 37 + w.hashCode()
            result = result * 37 + h.hashCode()
            result = result * 37 + apiFrameworks.hashCode()
            // The cache stays valid because every property is a val and apiFrameworks is a
            // read-only copy.
            super.hashCode = result
        }
        return result
    }

    /**
     * Required fields are always printed, optional ones only when non-null, and apiFrameworks only when
     * non-empty. Strings go through sanitize so that separators inside a value are not read as
     * field boundaries.
     */
    public override fun toString(): String {
        val result = mutableListOf<String>()
        result += """id=${sanitize(id)}"""
        // Keys use the proto field names, not the property names: adMarkup prints as adm,
        // demandSource as bidder and apiFrameworks as apis.
        result += """adm=${sanitize(adMarkup)}"""
        if (cid != null) result += """cid=${sanitize(cid)}"""
        if (crid != null) result += """crid=${sanitize(crid)}"""
        // Enums and nested messages print through their own toString and are not passed to
        // sanitize.
        if (api != null) result += """api=$api"""
        if (protocol != null) result += """protocol=$protocol"""
        if (exp != null) result += """exp=$exp"""
        result += """bid_id=${sanitize(bidId)}"""
        result += """imp_id=${sanitize(impId)}"""
        result += """bidder=$demandSource"""
        result += """billing=$billing"""
        if (ext != null) result += """ext=$ext"""
        if (bundle != null) result += """bundle=${sanitize(bundle)}"""
        if (language != null) result += """language=${sanitize(language)}"""
        if (w != null) result += """w=$w"""
        if (h != null) result += """h=$h"""
        if (apiFrameworks.isNotEmpty()) result += """apis=$apiFrameworks"""
        // With only the six non-null fields set, the output reads BidResponse{id=…, adm=…,
        // bid_id=…, imp_id=…, bidder=…, billing=…}.
        return result.joinToString(prefix = "BidResponse{", separator = ", ", postfix = "}")
    }

    public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<BidResponse> =
            BidResponseAdapter(FieldEncoding.LENGTH_DELIMITED, BidResponse::class, Syntax.PROTO_2)

        /**
         * Declared after ADAPTER because companion initializers run top to bottom and newCreator
         * needs ADAPTER already set.
         */
        @JvmField
        public val CREATOR: Parcelable.Creator<BidResponse> = AndroidMessage.newCreator(ADAPTER)
    }
}
