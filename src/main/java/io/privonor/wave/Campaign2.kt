/*
 * Holds an immutable proto2 message of four optional strings that the shared ADAPTER encodes,
 * decodes and parcels. equals compares unknownFields and then each string. hashCode folds the same
 * values with the multiplier 37 and caches the result on the base class. toString lists only the
 * non-null fields.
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
 * Every field defaults to null, so Campaign2() is a valid empty message.
 */
public class Campaign2(
    @JvmField public val id: String? = null,
    @JvmField public val creativeId: String? = null,
    @JvmField public val language: String? = null,
    @JvmField public val appBundle: String? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<Campaign2, Nothing>(ADAPTER, unknownFields) {
    /**
     * Calling this always throws, so instances are built with the constructor.
     */
    @Deprecated(message = "Shouldn't be used in Kotlin")
    public override fun newBuilder(): Nothing = throw
        AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    public override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is Campaign2) return false
        if (unknownFields != other.unknownFields) return false
        if (id != other.id) return false
        if (creativeId != other.creativeId) return false
        if (language != other.language) return false
        if (appBundle != other.appBundle) return false
        return true
    }

    public override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // A null string adds 0, so a message with every field null hashes to
            // unknownFields.hashCode() multiplied by 37 four times, wrapping on Int overflow.
            result = result * 37 + id.hashCode()
            result = result * 37 + creativeId.hashCode()
            result = result * 37 + language.hashCode()
            result = result * 37 + appBundle.hashCode()
            super.hashCode = result
        }
        return result
    }

    public override fun toString(): String {
        val result = mutableListOf<String>()
        if (id != null) result += """id=${sanitize(id)}"""
        if (creativeId != null) result += """creative_id=${sanitize(creativeId)}"""
        if (language != null) result += """language=${sanitize(language)}"""
        if (appBundle != null) result += """app_bundle=${sanitize(appBundle)}"""
        // The prefix is Campaign{ rather than the class name; a message with no fields set prints
        // as Campaign{}.
        return result.joinToString(prefix = "Campaign{", separator = ", ", postfix = "}")
    }

    public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<Campaign2> =
            CampaignTrackingAdapter(FieldEncoding.LENGTH_DELIMITED, Campaign2::class, Syntax.PROTO_2)
        /**
         * Must follow ADAPTER, since companion initializers run in order and newCreator reads
         * ADAPTER.
         */
        @JvmField
        public val CREATOR: Parcelable.Creator<Campaign2> = AndroidMessage.newCreator(ADAPTER)

    }
}
