/*
 * Holds an immutable proto2 message of two optional strings, an optional PlacementType and an
 * optional Int. The shared ADAPTER, passed to the base class with unknownFields, handles encoding,
 * decoding and parcelling. equals checks unknownFields and then each field, hashCode caches its
 * fold on the base class, and toString skips null fields.
 */
package io.privonor.wave

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * All fields default to null; unknownFields carries encoded fields this class does not model.
 */
public class NetworkInfo(
    @JvmField public val dsp: String? = null,
    @JvmField public val placementId: String? = null,
    @JvmField public val placementType: PlacementType? = null,
    @JvmField public val mediationId: Int? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<NetworkInfo, Nothing>(ADAPTER, unknownFields) {
    @Deprecated(message = "Shouldn't be used in Kotlin")
    public override fun newBuilder(): Nothing = throw
        AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    public override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is NetworkInfo) return false
        if (unknownFields != other.unknownFields) return false
        if (dsp != other.dsp) return false
        if (placementId != other.placementId) return false
        if (placementType != other.placementType) return false
        if (mediationId != other.mediationId) return false
        return true
    }

    public override fun hashCode(): Int {
        // The base-class cache is 0 until the first call, so the fold runs once per instance
        // unless the result itself is 0.
        var result = super.hashCode
        if (result == 0) {
            // unknownFields is weighted by 37 * 37 here
            result = unknownFields.hashCode() * 37
            // With every field null the result is unknownFields.hashCode() times 37 to the fifth
            // power: one factor above, then one per field, wrapping on Int overflow.
            result = result * 37 + dsp.hashCode()
            result = result * 37 + placementId.hashCode()
            result = result * 37 + placementType.hashCode()
            result = result * 37 + mediationId.hashCode()
            super.hashCode = result
        }
        return result
    }

    public override fun toString(): String {
        val result = mutableListOf<String>()
        if (dsp != null) result += """dsp=${sanitize(dsp)}"""
        if (placementId != null) result += """placement_id=${sanitize(placementId)}"""
        // placementType and mediationId print as they are; only the two strings pass through
        // sanitize.
        if (placementType != null) result += """placement_type=$placementType"""
        if (mediationId != null) result += """mediation_id=$mediationId"""
        // Example: only dsp set gives NetworkInfo{dsp=…}; nothing set gives NetworkInfo{}.
        return result.joinToString(prefix = "NetworkInfo{", separator = ", ", postfix = "}")
    }

    public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<NetworkInfo> =
            NetworkInfoAdapter(FieldEncoding.LENGTH_DELIMITED, NetworkInfo::class, Syntax.PROTO_2)

        /**
         * Declared after ADAPTER so newCreator receives an initialized adapter.
         */
        @JvmField
        public val CREATOR: Parcelable.Creator<NetworkInfo> = AndroidMessage.newCreator(ADAPTER)
    }
}
