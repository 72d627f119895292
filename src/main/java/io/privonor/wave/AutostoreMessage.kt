/*
 * Holds two optional flags, present and autoclick, as an immutable proto2 message for the Wire
 * runtime, with AutostoreAdapter supplied as its adapter and a Parcelable creator built from that
 * adapter. equals, hashCode and toString all treat a null flag as absent, and any unknownFields
 * kept with the message take part in equality and hashing.
 */
package io.privonor.wave

import android.os.Parcelable

import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Syntax

import okio.ByteString

class AutostoreMessage(
    @JvmField val present: Boolean? = null,
    @JvmField val autoclick: Boolean? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<AutostoreMessage, Nothing>(ADAPTER, unknownFields) {

    /**
     * Always throws AssertionError, so instances can only be made through the constructor.
     */
    override fun newBuilder(): Nothing = throw AssertionError(
        "Builders are deprecated and only available in a javaInterop build; " +
                "see https://square.github.io/wire/wire_compiler/#kotlin"
    )

    override fun equals(other : Any?): Boolean {
        if (other === this) return true
        if (other !is AutostoreMessage) return false
        if (unknownFields != other.unknownFields) return false
        if (present != other.present) return false
        if (autoclick != other.autoclick) return false
        return true
    }

    /**
     * The hash is cached in the inherited field, where 0 means not yet computed; for present =
     * true and autoclick = null it is (u * 37 + 1231) * 37, with u being unknownFields.hashCode().
     */
    override fun hashCode(): Int {
        var result = super.hashCode
        if (result != 0) return result
        result = unknownFields.hashCode()
        result = (result * 37 + (present?.hashCode() ?: 0))
        result = (result * 37 + (autoclick?.hashCode() ?: 0))
        super.hashCode = result
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        if (present != null) result += """present=$present"""
        if (autoclick != null) result += """autoclick=$autoclick"""
        return result.joinToString(prefix = "Autostore{", separator = ", ", postfix = "}")
    }

    companion object {
        @JvmField
        val ADAPTER : AutostoreAdapter = AutostoreAdapter(
                FieldEncoding.LENGTH_DELIMITED,
                AutostoreMessage::class,
                Syntax.PROTO_2
        )

        @JvmField
        val CREATOR : Parcelable.Creator<AutostoreMessage> = AndroidMessage.newCreator(ADAPTER)
    }

}
