/*
 * Holds an optional iOS vendor id as a Wire proto2 message, with value equality over the id and
 * unknown fields, a hash cached in the message, and a toString that leaves out an absent id. The
 * companion's adapter does the encoding and also backs the Parcelable creator, so parceling goes
 * through the same proto bytes.
 */
package io.privonor.wave

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Syntax
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * iOS device extension of an OpenRTB device: the vendor id. Built only through the constructor; IosExtAdapter reads and writes it.
 */
class IosExt(
    @JvmField val idfv: String?,
    unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<IosExt, Nothing>(ADAPTER, unknownFields) {
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is IosExt) return false
        if (unknownFields != other.unknownFields) return false
        if (idfv != other.idfv) return false
        return true
    }

    /**
     * Zero means not yet computed, so a message whose real hash is zero recomputes it on every
     * call. Example: unknownFields hashing to u with a null idfv gives u * 37 + 0.
     */
    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (idfv?.hashCode() ?: 0)
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        if (idfv != null) result += """idfv=${sanitize(idfv)}"""
        return result.joinToString(prefix = "IosExt{", separator = ", ", postfix = "}")
    }

    companion object {
        @JvmField
        val ADAPTER: IosExtAdapter = IosExtAdapter(FieldEncoding.LENGTH_DELIMITED, IosExt::class, Syntax.PROTO_2)

        @JvmField
        val CREATOR: Parcelable.Creator<IosExt> = AndroidMessage.newCreator(ADAPTER)
    }
}
