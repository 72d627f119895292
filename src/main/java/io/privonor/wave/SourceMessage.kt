/*
 * Represents a request source as an immutable proto2 Wire message of four optional fields:
 * finalDemand, tid, pchain and a nested SourceExt. BidRequestSourceAdapter is its adapter and also
 * backs CREATOR for parceling. Unset fields are null, add 0 to the hash and are left out of the
 * printed form.
 */
package io.privonor.wave

import android.os.Parcelable

import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Syntax
import com.squareup.wire.internal.sanitize

import okio.ByteString

class SourceMessage(
    @JvmField val finalDemand: Int? = null,
    @JvmField val tid: String? = null,
    @JvmField val pchain: String? = null,
    @JvmField val ext: SourceExt? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<SourceMessage, Nothing>(ADAPTER, unknownFields) {

    override fun newBuilder(): Nothing = throw AssertionError(
        "Builders are deprecated and only available in a javaInterop build; " +
                "see https://square.github.io/wire/wire_compiler/#kotlin"
    )

    /**
     * Every field is compared with !=, so two messages match only when each field is null in both
     * or equal in both, and their unknownFields agree.
     */
    override fun equals(other : Any?): Boolean {
        if (other === this) return true
        if (other !is SourceMessage) return false
        if (unknownFields != other.unknownFields) return false
        if (finalDemand != other.finalDemand) return false
        if (tid != other.tid) return false
        if (pchain != other.pchain) return false
        if (ext != other.ext) return false
        return true
    }

    /**
     * For finalDemand = 2 and everything else null, the hash is (u * 37 + 2) * 37 * 37 * 37, with
     * u being unknownFields.hashCode(); it is cached unless it comes to 0.
     */
    override fun hashCode(): Int {
        var result = super.hashCode
        if (result != 0) return result
        result = unknownFields.hashCode()
        result = (result * 37 + (finalDemand?.hashCode() ?: 0))
        result = (result * 37 + (tid?.hashCode() ?: 0))
        result = (result * 37 + (pchain?.hashCode() ?: 0))
        result = (result * 37 + (ext?.hashCode() ?: 0))
        super.hashCode = result
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // finalDemand is printed as "fd". Null fields are left out, so an all-null message prints
        // "Source{}".
        if (finalDemand != null) result += """fd=$finalDemand"""
        // String fields pass through sanitize, while ext prints through its own toString.
        if (tid != null) result += """tid=${sanitize(tid)}"""
        if (pchain != null) result += """pchain=${sanitize(pchain)}"""
        if (ext != null) result += """ext=$ext"""
        return result.joinToString(prefix = "Source{", separator = ", ", postfix = "}")
    }

    companion object {
        @JvmField
        val ADAPTER : BidRequestSourceAdapter = BidRequestSourceAdapter(
                FieldEncoding.LENGTH_DELIMITED,
                SourceMessage::class,
                Syntax.PROTO_2
        )

        @JvmField
        val CREATOR : Parcelable.Creator<SourceMessage> = AndroidMessage.newCreator(ADAPTER)
    }

}
