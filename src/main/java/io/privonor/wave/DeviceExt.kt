/*
 * Models a proto2 message of nullable device extension fields plus the raw unknownFields kept from
 * decoding. Encoding goes through the shared ADAPTER, and parcelling goes through CREATOR, which
 * is built from that adapter. Equality and hashing cover every field and unknownFields, and the
 * hash is cached in the base message. toString lists only non-null fields and sanitizes the two
 * strings.
 */
package io.privonor.wave

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.internal.sanitize
import okio.ByteString

class DeviceExt(
    @JvmField
    val android: AndroidExt?,
    @JvmField
    val ios: IosExt?,
    @JvmField
    val atts: AuthorizationStatus?,
    @JvmField
    val ifv: String?,
    @JvmField
    val sanitizedCarrier: String?,
    @JvmField
    val deviceInfo: DeviceInfo?,
    unknownFields: ByteString,
) : AndroidMessage<DeviceExt, Nothing>(ADAPTER, unknownFields) {

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is DeviceExt) return false
        // Unknown wire data counts, so two messages with the same known fields but different
        // unrecognized bytes are unequal.
        if (unknownFields != other.unknownFields) return false
        if (android != other.android) return false
        if (ios != other.ios) return false
        if (atts != other.atts) return false
        if (ifv != other.ifv) return false
        if (sanitizedCarrier != other.sanitizedCarrier) return false
        if (deviceInfo != other.deviceInfo) return false
        return true
    }


    override fun hashCode(): Int {
        var result = super.hashCode
        // Zero marks the cache as empty, so a hash that really comes out as 0 is recomputed on
        // every call.
        if (result == 0) {
            result = unknownFields.hashCode()
            // Each step multiplies by 37 and adds the next field's hash, with null fields adding
            // 0.
            result = result * 37 + (android?.hashCode() ?: 0)
            result = result * 37 + (ios?.hashCode() ?: 0)
            result = result * 37 + (atts?.hashCode() ?: 0)
            result = result * 37 + (ifv?.hashCode() ?: 0)
            result = result * 37 + (sanitizedCarrier?.hashCode() ?: 0)
            result = result * 37 + (deviceInfo?.hashCode() ?: 0)
            super.hashCode = result
        }
        return result
    }

    override fun newBuilder(): Nothing = throw AssertionError(
        "Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin"
    )

    override fun toString(): String {
        val result = mutableListOf<String>()
        android?.let { result += """android=$it""" }
        ios?.let { result += """ios=$it""" }
        atts?.let { result += """atts=$it""" }
        ifv?.let { result += """ifv=${sanitize(it)}""" }
        sanitizedCarrier?.let { result += """sanitized_carrier=${sanitize(it)}""" }
        deviceInfo?.let { result += """device_info=$it""" }
        return result.joinToString(prefix = "DeviceExt{", separator = ", ", postfix = "}")
    }


    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<DeviceExt> =
            DeviceExtAdapter(FieldEncoding.LENGTH_DELIMITED, DeviceExt::class, Syntax.PROTO_2)

        /**
         * Declared after ADAPTER because companion properties initialise in order, and the creator
         * needs the adapter already set.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<DeviceExt> = AndroidMessage.newCreator(ADAPTER)
    }
}
