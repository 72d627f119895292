/*
 * An immutable Wire protobuf message holding an optional consent value and an optional external
 * user id. It provides value equality, a cached hash and a readable string form. Encoding and
 * decoding go through the UserExtAdapter in the companion, which also backs the Parcelable
 * creator. Unset fields stay null.
 */
package io.privonor.wave

import android.os.Parcelable

import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Syntax
import com.squareup.wire.internal.sanitize

import okio.ByteString

class ExtInfo(

    @JvmField val consent: Int? = null,

    @JvmField val externalUserId: String? = null,

    unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<ExtInfo, Nothing>(ADAPTER, unknownFields) {

    /**
     * This always throws, so instances can only be created through the constructor or the adapter.
     */
    override fun newBuilder(): Nothing {
        throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ExtInfo) return false
        if (unknownFields != other.unknownFields) return false
        if (consent != other.consent) return false
        if (externalUserId != other.externalUserId) return false
        return true
    }

    override fun hashCode(): Int {
        // The hash is computed once and stored in the base class field. Zero means not yet
        // computed, so a value that truly hashes to zero is recomputed on every call.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (consent?.hashCode() ?: 0)
            result = result * 37 + (externalUserId?.hashCode() ?: 0)
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String = buildList {
        consent?.let { add("consent=$it") }
        externalUserId?.let { add("external_user_id=${sanitize(it)}") }
    }.joinToString(prefix = "Ext{", separator = ", ", postfix = "}")

    companion object {
        @JvmField
        val ADAPTER: UserExtAdapter =
            UserExtAdapter(FieldEncoding.LENGTH_DELIMITED, ExtInfo::class, Syntax.PROTO_2)

        @JvmField
        val CREATOR: Parcelable.Creator<ExtInfo> = AndroidMessage.newCreator(ADAPTER)
    }
}
