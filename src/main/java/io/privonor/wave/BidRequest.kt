/*
 * Models a bid request as an immutable proto2 Wire message whose only required field is app;
 * device, regs, user, test, banner, id, source and bidfloor may each be null, meaning unset.
 * BidRequestProtoAdapter is handed to AndroidMessage as its adapter, and CREATOR derives parceling
 * from that same adapter. equals and hashCode cover unknownFields and all nine fields, while
 * toString lists only the set ones.
 */
package io.privonor.wave

import android.os.Parcelable

import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Syntax
import com.squareup.wire.internal.sanitize

import okio.ByteString

class BidRequest(
    @JvmField val app: App,
    @JvmField val device: Device? = null,
    @JvmField val regs: Regs? = null,
    @JvmField val user: UserInfo? = null,
    @JvmField val test: Boolean? = null,
    @JvmField val banner: Banner? = null,
    @JvmField val id: String? = null,
    @JvmField val source: SourceMessage? = null,
    @JvmField val bidfloor: Double? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<BidRequest, Nothing>(ADAPTER, unknownFields) {

    override fun newBuilder(): Nothing = throw AssertionError(
        "Builders are deprecated and only available in a javaInterop build; " +
                "see https://square.github.io/wire/wire_compiler/#kotlin"
    )

    /**
     * Two requests are equal only when unknownFields match as well, so messages with the same
     * fields but different unknown tags compare unequal.
     */
    override fun equals(other : Any?): Boolean {
        if (other === this) return true
        if (other !is BidRequest) return false
        if (unknownFields != other.unknownFields) return false
        if (app != other.app) return false
        if (device != other.device) return false
        if (regs != other.regs) return false
        if (user != other.user) return false
        if (test != other.test) return false
        if (banner != other.banner) return false
        if (id != other.id) return false
        if (source != other.source) return false
        if (bidfloor != other.bidfloor) return false
        return true
    }

    /**
     * app is hashed directly because it cannot be null; each nullable field adds 0 when unset. A
     * computed 0 is not cached, so it is recomputed on every call.
     */
    override fun hashCode(): Int {
        var result = super.hashCode
        if (result != 0) return result
        result = unknownFields.hashCode()
        result = (result * 37 + app.hashCode())
        result = (result * 37 + (device?.hashCode() ?: 0))
        result = (result * 37 + (regs?.hashCode() ?: 0))
        result = (result * 37 + (user?.hashCode() ?: 0))
        result = (result * 37 + (test?.hashCode() ?: 0))
        result = (result * 37 + (banner?.hashCode() ?: 0))
        result = (result * 37 + (id?.hashCode() ?: 0))
        result = (result * 37 + (source?.hashCode() ?: 0))
        result = (result * 37 + (bidfloor?.hashCode() ?: 0))
        super.hashCode = result
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        result += """app=$app"""
        if (device != null) result += """device=$device"""
        if (regs != null) result += """regs=$regs"""
        if (user != null) result += """user=$user"""
        if (test != null) result += """test=$test"""
        if (banner != null) result += """banner=$banner"""
        // Only id is passed through sanitize; nested messages print through their own toString.
        if (id != null) result += """id=${sanitize(id)}"""
        if (source != null) result += """source=$source"""
        if (bidfloor != null) result += """bidfloor=$bidfloor"""
        return result.joinToString(prefix = "BidRequest{", separator = ", ", postfix = "}")
    }

    companion object {
        @JvmField
        val ADAPTER : BidRequestProtoAdapter = BidRequestProtoAdapter(
                FieldEncoding.LENGTH_DELIMITED,
                BidRequest::class,
                Syntax.PROTO_2
        )

        /**
         * Built from ADAPTER, so it relies on ADAPTER being initialised first, which its earlier
         * declaration in the companion gives.
         */
        @JvmField
        val CREATOR : Parcelable.Creator<BidRequest> = AndroidMessage.newCreator(ADAPTER)
    }

}
