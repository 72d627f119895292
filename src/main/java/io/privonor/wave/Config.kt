/*
 * Config is an immutable proto2 message holding an optional tcf value, a list of adapter configs,
 * an optional logging flag and any unrecognised field bytes. ConfigAdapter, held in ADAPTER,
 * handles binary encoding, and CREATOR reuses it so parcelling writes and reads the same bytes.
 */
package io.privonor.wave

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.internal.immutableCopyOf
import okio.ByteString

class Config(
    @JvmField val tcf: TcfConfig?,
    adapter_configs: List<AdapterConfig>,
    @JvmField val logEnabled: Boolean?,
    unknownFields: ByteString
) : AndroidMessage<Config, Nothing>(ADAPTER, unknownFields) {
    /**
     * The caller's list is copied into an immutable list, so later edits to the passed list don't
     * change this message.
     */
    @JvmField val adapterConfigs: List<AdapterConfig> = immutableCopyOf("adapter_configs", adapter_configs)

    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is Config) return false
        if (unknownFields != other.unknownFields) return false
        if (tcf != other.tcf) return false
        if (adapterConfigs != other.adapterConfigs) return false
        if (logEnabled != other.logEnabled) return false
        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode
        // Zero marks the cached hash as not yet computed; the fields are folded with multiplier 37
        // and the result is stored in super.hashCode so later calls return it directly.
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (tcf?.hashCode() ?: 0)
            result = result * 37 + adapterConfigs.hashCode()
            result = result * 37 + (logEnabled?.hashCode() ?: 0)
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        if (tcf != null) result += """tcf=$tcf"""
        // An empty list is left out like a null field, so a Config with only logEnabled = true
        // prints Config{log_enabled=true}.
        if (adapterConfigs.isNotEmpty()) result += """adapter_configs=$adapterConfigs"""
        if (logEnabled != null) result += """log_enabled=$logEnabled"""
        return result.joinToString(prefix = "Config{", separator = ", ", postfix = "}")
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<Config> = ConfigAdapter(FieldEncoding.LENGTH_DELIMITED, Config::class, Syntax.PROTO_2)

        @JvmField
        val CREATOR: Parcelable.Creator<Config> = AndroidMessage.newCreator(ADAPTER)
    }
}
