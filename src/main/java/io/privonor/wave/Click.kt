/*
 * Holds one tracked click as an immutable proto2 message: the touch and close coordinates, the ad
 * location, the orientation and whether it was an autoclick, each null when absent. Equality and
 * hashing cover every field plus the unknown fields kept from decoding, so two clicks with the
 * same values but different unknown bytes are unequal. The hash is cached after the first
 * computation. The companion adapter encodes the message length-delimited, and CREATOR parcels it
 * through that same adapter.
 */
package io.privonor.wave

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Syntax
import okio.ByteString

/**
 * Where and how a tracked click happened. Built only through the constructor; TrackRequestExtrasClickAdapter reads and writes it.
 */
class Click(
    @JvmField val touch: Coordinate?,
    @JvmField val close: Coordinate?,
    @JvmField val location: AdLocation?,
    @JvmField val orientation: Orientation?,
    @JvmField val autoclick: Boolean?,
    unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<Click, Nothing>(ADAPTER, unknownFields) {
    /**
     * Always throws, so a changed copy has to be made by calling the constructor.
     */
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is Click) return false
        if (unknownFields != other.unknownFields) return false
        if (touch != other.touch) return false
        if (close != other.close) return false
        if (location != other.location) return false
        if (orientation != other.orientation) return false
        if (autoclick != other.autoclick) return false
        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode
        // Zero marks the cache as empty, so the fields are hashed once and stored in
        // super.hashCode; a result that is itself 0 is simply recomputed on later calls.
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (touch?.hashCode() ?: 0)
            result = result * 37 + (close?.hashCode() ?: 0)
            result = result * 37 + (location?.hashCode() ?: 0)
            result = result * 37 + (orientation?.hashCode() ?: 0)
            result = result * 37 + (autoclick?.hashCode() ?: 0)
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        if (touch != null) result += """touch=$touch"""
        if (close != null) result += """close=$close"""
        if (location != null) result += """location=$location"""
        if (orientation != null) result += """orientation=$orientation"""
        if (autoclick != null) result += """autoclick=$autoclick"""
        // Only non-null fields are listed, so a click with none set prints as Click{}.
        return result.joinToString(prefix = "Click{", separator = ", ", postfix = "}")
    }

    companion object {
        @JvmField
        val ADAPTER: TrackRequestExtrasClickAdapter = TrackRequestExtrasClickAdapter(FieldEncoding.LENGTH_DELIMITED, Click::class, Syntax.PROTO_2)

        @JvmField
        val CREATOR: Parcelable.Creator<Click> = AndroidMessage.newCreator(ADAPTER)
    }
}
