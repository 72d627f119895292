/*
 * An immutable Wire protobuf message carrying a fidelity type together with nonce, timestamp and
 * signature strings, all optional. Equality covers every field plus the unknown fields, and the
 * hash is cached in the base class. FidelityAdapter in the companion handles encoding and backs
 * the Parcelable creator.
 */
package io.privonor.wave

import android.os.Parcelable

import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Syntax
import com.squareup.wire.internal.sanitize

import okio.ByteString

class FidelityToken(

    @JvmField val fidelity: FidelityType? = null,

    @JvmField val nonce: String? = null,

    @JvmField val timestamp: String? = null,

    @JvmField val signature: String? = null,

    unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<FidelityToken, Nothing>(ADAPTER, unknownFields) {

    override fun newBuilder(): Nothing {
        throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")
    }

    /**
     * Two tokens match only if their unknown fields also match, so tokens decoded from bytes with
     * different extra fields compare unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is FidelityToken) return false
        if (unknownFields != other.unknownFields) return false
        if (fidelity != other.fidelity) return false
        if (nonce != other.nonce) return false
        if (timestamp != other.timestamp) return false
        if (signature != other.signature) return false
        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode
        // Field hashes are folded in declaration order with multiplier 37, using 0 for null, and
        // Int overflow wraps. For example, with only nonce set and u the unknown-fields hash, the
        // result is (37*37*u + hash(nonce))*37*37.
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (fidelity?.hashCode() ?: 0)
            result = result * 37 + (nonce?.hashCode() ?: 0)
            result = result * 37 + (timestamp?.hashCode() ?: 0)
            result = result * 37 + (signature?.hashCode() ?: 0)
            super.hashCode = result
        }
        return result
    }

    /**
     * Strings pass through sanitize and only non-null fields appear, so a token with every field
     * unset prints as Fidelity{}.
     */
    override fun toString(): String = buildList {
        fidelity?.let { add("fidelity=$it") }
        nonce?.let { add("nonce=${sanitize(it)}") }
        timestamp?.let { add("timestamp=${sanitize(it)}") }
        signature?.let { add("signature=${sanitize(it)}") }
    }.joinToString(prefix = "Fidelity{", separator = ", ", postfix = "}")

    companion object {
        @JvmField
        val ADAPTER: FidelityAdapter =
            FidelityAdapter(FieldEncoding.LENGTH_DELIMITED, FidelityToken::class, Syntax.PROTO_2)

        @JvmField
        val CREATOR: Parcelable.Creator<FidelityToken> = AndroidMessage.newCreator(
            ADAPTER
        )
    }
}
