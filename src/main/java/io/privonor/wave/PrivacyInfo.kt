/*
 * An immutable Wire protobuf message with an optional integer gdpr and an optional usPrivacy
 * string. It provides value equality, a lazily cached hash and a readable string form.
 * RegsExtAdapter in the companion performs serialization and backs the Parcelable creator.
 */
package io.privonor.wave

import android.os.Parcelable

import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Syntax
import com.squareup.wire.internal.sanitize

import okio.ByteString

class PrivacyInfo(

    @JvmField val gdpr: Int? = null,

    @JvmField val usPrivacy: String? = null,

    unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<PrivacyInfo, Nothing>(ADAPTER, unknownFields) {

    override fun newBuilder(): Nothing {
        throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is PrivacyInfo) return false
        if (unknownFields != other.unknownFields) return false
        if (usPrivacy != other.usPrivacy) return false
        if (gdpr != other.gdpr) return false
        return true
    }

    override fun hashCode(): Int {
        // Unlike the constructor order, the hash folds usPrivacy before gdpr. The value cached in
        // the base class is reused unless it is zero.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (usPrivacy?.hashCode() ?: 0)
            result = result * 37 + (gdpr?.hashCode() ?: 0)
            super.hashCode = result
        }
        return result
    }

    /**
     * The string uses the Ext{ prefix and the us_privacy wire name. Null fields are left out.
     */
    override fun toString(): String = buildList {
        usPrivacy?.let { add("us_privacy=${sanitize(it)}") }
        gdpr?.let { add("gdpr=$it") }
    }.joinToString(prefix = "Ext{", separator = ", ", postfix = "}")

    companion object {
        @JvmField
        val ADAPTER: RegsExtAdapter =
            RegsExtAdapter(FieldEncoding.LENGTH_DELIMITED, PrivacyInfo::class, Syntax.PROTO_2)

        @JvmField
        val CREATOR: Parcelable.Creator<PrivacyInfo> = AndroidMessage.newCreator(
            ADAPTER
        )
    }
}
