package io.privonor.wave

import android.os.Parcelable

import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Syntax
import com.squareup.wire.internal.sanitize

import okio.ByteString

/**
 * An immutable Wire protobuf message describing a user by optional id, yob, gender and a nested
 * ExtInfo. Equality, hash and string form all include the nested message by delegating to
 * ExtInfo's own methods. UserAdapter in the companion handles encoding and backs the Parcelable
 * creator.
 */
class UserInfo(

    @JvmField val id: String? = null,

    @JvmField val yob: Int? = null,

    @JvmField val gender: String? = null,

    @JvmField val ext: ExtInfo? = null,

    unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<UserInfo, Nothing>(ADAPTER, unknownFields) {

    override fun newBuilder(): Nothing {
        throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is UserInfo) return false
        if (unknownFields != other.unknownFields) return false
        if (id != other.id) return false
        if (yob != other.yob) return false
        if (gender != other.gender) return false
        // The nested ExtInfo is compared by its value equality, which includes its unknown fields.
        if (ext != other.ext) return false
        return true
    }

    override fun hashCode(): Int {
        // The hash is computed once and then cached in the base class field. Zero is read as not
        // yet computed.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (id?.hashCode() ?: 0)
            result = result * 37 + (yob?.hashCode() ?: 0)
            result = result * 37 + (gender?.hashCode() ?: 0)
            result = result * 37 + (ext?.hashCode() ?: 0)
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String = buildList {
        // id and gender pass through sanitize, while ext prints in ExtInfo's own form, for example
        // User{id=a, ext=Ext{consent=1}}.
        id?.let { add("id=${sanitize(it)}") }
        yob?.let { add("yob=$it") }
        gender?.let { add("gender=${sanitize(it)}") }
        ext?.let { add("ext=$it") }
    }.joinToString(prefix = "User{", separator = ", ", postfix = "}")

    companion object {
        @JvmField
        val ADAPTER: UserAdapter =
            UserAdapter(FieldEncoding.LENGTH_DELIMITED, UserInfo::class, Syntax.PROTO_2)

        @JvmField
        val CREATOR: Parcelable.Creator<UserInfo> = AndroidMessage.newCreator(ADAPTER)
    }
}
