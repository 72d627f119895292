/*
 * Holds one session id as a Wire proto2 message that can also be sent as an Android Parcelable.
 * SessionAdapter, exposed as ADAPTER, does the encoding, and CREATOR builds parcels through that
 * same adapter. Equality and hashing cover the id and the unknown fields kept from decoding.
 */
package io.privonor.wave

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Syntax
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * The SDK session a request belongs to. Built only through the constructor; SessionAdapter reads and writes it.
 */
class Session(
    @JvmField val sessionId: String,
    unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<Session, Nothing>(ADAPTER, unknownFields) {
    /**
     * There is no builder: this call always throws, so a changed copy has to be made with the
     * constructor.
     */
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is Session) return false
        if (unknownFields != other.unknownFields) return false
        if (sessionId != other.sessionId) return false
        return true
    }

    override fun hashCode(): Int {
        // The hash is cached in the base message's hashCode field, where 0 means not yet computed,
        // so a message whose hash really is 0 is recomputed on every call.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (sessionId.hashCode())
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // The id is printed under the label "id", not sessionId, after Wire's sanitize.
        result += """id=${sanitize(sessionId)}"""
        return result.joinToString(prefix = "Session{", separator = ", ", postfix = "}")
    }

    companion object {
        @JvmField
        val ADAPTER: SessionAdapter = SessionAdapter(FieldEncoding.LENGTH_DELIMITED, Session::class, Syntax.PROTO_2)

        @JvmField
        val CREATOR: Parcelable.Creator<Session> = AndroidMessage.newCreator(ADAPTER)
    }
}
