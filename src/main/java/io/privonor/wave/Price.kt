/*
 * A Wire message holding one optional Double; it is compared and hashed by value together with its
 * unknown fields, and CREATOR passes it through Android parcels by way of ADAPTER.
 */
package io.privonor.wave

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Syntax
import okio.ByteString

/**
 * The price of a served ad. Built only through the constructor; PriceAdapter reads and writes it.
 */
class Price(
    @JvmField val raw: Double?,
    unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<Price, Nothing>(ADAPTER, unknownFields) {
    /**
     * Calling newBuilder always throws AssertionError, so a different Price is made with the
     * constructor instead.
     */
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is Price) return false
        // Unknown fields count too: two Prices with the same raw but different unknown field bytes
        // are not equal.
        if (unknownFields != other.unknownFields) return false
        if (raw != other.raw) return false
        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode
        // super.hashCode caches the result, and 0 means not yet computed, so a Price whose hash
        // works out to 0 is recomputed on each call.
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (raw?.hashCode() ?: 0)
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // A null raw is left out: Price(null) prints Price{}, and Price(2.5) prints
        // Price{raw=2.5}.
        if (raw != null) result += """raw=$raw"""
        return result.joinToString(prefix = "Price{", separator = ", ", postfix = "}")
    }

    companion object {
        @JvmField
        val ADAPTER: PriceAdapter = PriceAdapter(FieldEncoding.LENGTH_DELIMITED, Price::class, Syntax.PROTO_2)

        @JvmField
        val CREATOR: Parcelable.Creator<Price> = AndroidMessage.newCreator(ADAPTER)
    }
}
