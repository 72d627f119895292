/*
 * Holds a config request message with an optional TCF config version and a list of preferred
 * languages, serialized through ADAPTER and rebuilt from a Parcel through CREATOR. The class keeps
 * no mutable state beyond the hash that hashCode caches in the base class after its first call.
 */
package io.privonor.wave

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Syntax
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.sanitize
import okio.ByteString

class ConfigRequest(

    @JvmField val tcfConfigVersion: Int?,

    preferredLanguages: List<String>,
    unknownFields: ByteString
) : AndroidMessage<ConfigRequest, Nothing>(ADAPTER, unknownFields) {
    @JvmField val preferredLanguages: List<String> = immutableCopyOf("preferred_languages", preferredLanguages)
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ConfigRequest) return false
        if (unknownFields != other.unknownFields) return false
        if (preferredLanguages != other.preferredLanguages) return false
        if (tcfConfigVersion != other.tcfConfigVersion) return false
        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode
        // Zero marks the hash as not yet computed, so a result that itself comes out as zero is
        // recomputed on every call. A null version adds 0 at its step.
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + preferredLanguages.hashCode()
            result = result * 37 + tcfConfigVersion.hashCode()
            super.hashCode = result
        }
        return result
    }

    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun toString(): String {
        val result = mutableListOf<String>()
        // An empty language list and a null version are left out. An instance with neither prints
        // ConfigRequest{}, and one with only version 2 prints ConfigRequest{tcf_config_version=2}.
        if (preferredLanguages.isNotEmpty()) result += """preferred_languages=${sanitize(preferredLanguages)}"""
        tcfConfigVersion?.let { result += """tcf_config_version=$it""" }
        return result.joinToString(prefix = "ConfigRequest{", separator = ", ", postfix = "}")
    }

    companion object {
        @JvmField
        val ADAPTER: ConfigRequestAdapter = ConfigRequestAdapter(FieldEncoding.LENGTH_DELIMITED,
        ConfigRequest::class,
        Syntax.PROTO_2)

        @JvmField
        val CREATOR: Parcelable.Creator<ConfigRequest> = AndroidMessage.newCreator(ADAPTER)
    }
}
