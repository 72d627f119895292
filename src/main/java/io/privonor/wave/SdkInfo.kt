/*
 * Holds the SDK's hash, version name and numeric version code as an immutable proto2 message. The
 * companion ADAPTER encodes and decodes it, and CREATOR parcels it through the same adapter. Every
 * field, unknownFields included, takes part in equals and hashCode, and toString lists all three
 * fields.
 */
package io.privonor.wave

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Syntax
import okio.ByteString

/**
 * Privonor SDK information.
 *
 * @property hash Privonor SDK commit hash.
 * @property version Privonor SDK version.
 * @property versionCode Privonor SDK version code.
 * @property unknownFields Fields unknown to this message's schema.
 */
class SdkInfo(
    @JvmField val hash: String,
    @JvmField val version: String,
    @JvmField val versionCode: Long,
    unknownFields: ByteString
) : AndroidMessage<SdkInfo, Nothing>(ADAPTER, unknownFields) {

    /**
     * Always throws, so copies have to be made with the constructor.
     */
    override fun newBuilder(): Nothing {
        throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is SdkInfo) return false
        if (unknownFields != other.unknownFields) return false
        if (hash != other.hash) return false
        if (version != other.version) return false
        if (versionCode != other.versionCode) return false
        return true
    }

    /**
     * A cached value of 0 is treated as not yet computed and is recomputed. versionCode is folded
     * to an Int by Long.hashCode, which XORs its high and low halves, so a versionCode of 5
     * contributes 5.
     */
    override fun hashCode(): Int {
        var result = hashCode
        if (result != 0) return result
        result = unknownFields.hashCode()
        result = result * 37 + hash.hashCode()
        result = result * 37 + version.hashCode()
        result = result * 37 + versionCode.hashCode()
        hashCode = result
        return result
    }

    override fun toString(): String {
        val result = ArrayList<String>()
        // each call adds the finished entry to the list and starts the next one
        val builder = StringBuilder("hash=")
        val versionBuilder = StringFieldChainer.addAndStartNext(hash, builder, result, "version=")
        // versionBuilder already holds the version= prefix from the previous step, so the order of
        // these calls fixes the field order: hash, version, version_code.
        result += StringFieldChainer.addAndStartNext(version, versionBuilder, result, "version_code=")
            .append(versionCode).toString()
        // The prefix is SDK{ rather than the class name.
        return result.joinToString(prefix = "SDK{", separator = ", ", postfix = "}")
    }

    companion object {
        @JvmField
        val ADAPTER = SdkAdapter(
            FieldEncoding.LENGTH_DELIMITED,
            SdkInfo::class,
            Syntax.PROTO_2
        )

        @JvmField
        val CREATOR: Parcelable.Creator<SdkInfo> = AndroidMessage.newCreator(ADAPTER)
    }
}
