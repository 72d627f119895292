/*
 * Carries a millisecond value and an optional offset as a message that ADAPTER serializes and
 * CREATOR rebuilds from a Parcel. Equality, hashing and printing all cover both fields plus the
 * unknown fields.
 */
package io.privonor.wave

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Syntax
import okio.ByteString

class Timestamp(

    @JvmField val milliseconds: Long,
    @JvmField val offset: Int?,
    unknownFields: ByteString
) : AndroidMessage<Timestamp, Nothing>(ADAPTER, unknownFields) {
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is Timestamp) return false
        if (unknownFields != other.unknownFields) return false
        if (milliseconds != other.milliseconds) return false
        if (offset != other.offset) return false
        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode
        // Computed once and kept in the base class. With unknown-fields hash u, milliseconds m and
        // a null offset, the result is (u * 37 + m.hashCode()) * 37 + 0.
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + milliseconds.hashCode()
            result = result * 37 + offset.hashCode()
            super.hashCode = result
        }
        return result
    }

    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun toString(): String {
        val result = mutableListOf<String>()
        result += "milliseconds=$milliseconds"
        // A null offset is omitted, so a timestamp of 5 ms with no offset prints
        // Timestamp{milliseconds=5}.
        offset?.let { result += "offset=$it" }
        return result.joinToString(prefix = "Timestamp{", separator = ", ", postfix = "}")
    }

    companion object {
        @JvmField
        val ADAPTER: TimestampProtoAdapter = TimestampProtoAdapter(FieldEncoding.LENGTH_DELIMITED,
        Timestamp::class,
        Syntax.PROTO_2)

        @JvmField
        val CREATOR: Parcelable.Creator<Timestamp> = AndroidMessage.newCreator(ADAPTER)
    }
}
