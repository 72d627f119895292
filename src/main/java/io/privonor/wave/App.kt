/*
 * A Wire message for the host app: version, bundle, id, version code and installation source, all
 * optional, plus the unknown fields kept as raw bytes. ADAPTER encodes and decodes it, and
 * CREATOR, built from ADAPTER, lets it pass through a Parcel.
 */
package io.privonor.wave

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Syntax
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * The app that embeds the SDK: version, bundle, id, version code and where it was installed from. Built only through the constructor; AppAdapter reads and writes it.
 */
class App(
    @JvmField val version: String?,
    @JvmField val bundle: String?,
    @JvmField val id: String?,
    @JvmField val versionCode: Long?,
    @JvmField val installationSource: InstallationSource?,
    unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<App, Nothing>(ADAPTER, unknownFields) {
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is App) return false
        // Unknown fields count, so two Apps with equal declared fields but different unknown bytes
        // are not equal.
        if (unknownFields != other.unknownFields) return false
        if (version != other.version) return false
        if (bundle != other.bundle) return false
        if (id != other.id) return false
        if (versionCode != other.versionCode) return false
        if (installationSource != other.installationSource) return false
        return true
    }

    override fun hashCode(): Int {
        // The hash is cached in super.hashCode, where 0 means not yet computed. A message whose
        // hash really is 0 is recomputed on every call.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // Each step multiplies by 37 and adds the next field's hash, with 0 for null. For
            // example, if unknownFields hashes to 1 and version to 5, the result becomes
            // 1*37+5=42.
            result = result * 37 + (version?.hashCode() ?: 0)
            result = result * 37 + (bundle?.hashCode() ?: 0)
            result = result * 37 + (id?.hashCode() ?: 0)
            result = result * 37 + (versionCode?.hashCode() ?: 0)
            result = result * 37 + (installationSource?.hashCode() ?: 0)
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // Null fields are left out, strings pass through sanitize, and unknown fields are never
        // printed. An App with only versionCode 7 prints App{version_code=7}.
        if (version != null) result += """version=${sanitize(version)}"""
        if (bundle != null) result += """bundle=${sanitize(bundle)}"""
        if (id != null) result += """id=${sanitize(id)}"""
        if (versionCode != null) result += """version_code=$versionCode"""
        if (installationSource != null) result += """installation_source=$installationSource"""
        return result.joinToString(prefix = "App{", separator = ", ", postfix = "}")
    }

    companion object {
        @JvmField
        val ADAPTER: AppAdapter = AppAdapter(FieldEncoding.LENGTH_DELIMITED, App::class, Syntax.PROTO_2)

        @JvmField
        val CREATOR: Parcelable.Creator<App> = AndroidMessage.newCreator(ADAPTER)
    }
}
