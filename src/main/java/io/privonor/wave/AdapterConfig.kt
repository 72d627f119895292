/*
 * Holds an ad adapter's name, app id, extra string and init timeout as an immutable Wire protobuf
 * message, together with any unknown bytes kept from decoding. Equality, hashing and the text form
 * cover every field plus those unknown bytes. Encoding, decoding and parceling all go through the
 * shared ADAPTER in the companion, which the constructor hands to the base class. CREATOR reuses
 * that adapter, so a parcel round trip uses the same wire format.
 */
package io.privonor.wave

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Syntax
import okio.ByteString

/**
 * Configuration settings for an ad adapter.
 */
class AdapterConfig(
    name: AdFormat4?,
    appId: String?,
    extra: String?,
    initTimeout: Long?,
    unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<AdapterConfig, Nothing>(ADAPTER, unknownFields) {

    /**
     * Properties keep the snake_case names (appId, initTimeout), while constructor parameters
     * use camelCase; named arguments must use the camelCase forms.
     */
    @JvmField
    val name: AdFormat4? = name

    @JvmField
    val appId: String? = appId

    @JvmField
    val extra: String? = extra

    @JvmField
    val initTimeout: Long? = initTimeout

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is AdapterConfig) return false
        // Unknown bytes are compared first, so two configs with equal fields but different
        // preserved unknown data are not equal.
        if (unknownFields != other.unknownFields) return false
        if (name != other.name) return false
        if (appId != other.appId) return false
        if (extra != other.extra) return false
        if (initTimeout != other.initTimeout) return false
        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode
        // The hash is cached in the base field, where 0 means not yet computed, so a hash that
        // works out to 0 is recomputed on every call. With all four fields null the result is
        // unknownFields.hashCode() times 37 to the fourth power, wrapping on Int overflow.
        if (result == 0) {
            result = unknownFields.hashCode() * 37
            result = (result + (name?.hashCode() ?: 0)) * 37
            result = (result + (appId?.hashCode() ?: 0)) * 37
            result = (result + (extra?.hashCode() ?: 0)) * 37
            result += initTimeout?.hashCode() ?: 0
            super.hashCode = result
        }
        return result
    }

    /**
     * Always throws, so changed copies must be made through the constructor.
     */
    override fun newBuilder(): Nothing =
        throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun toString(): String {
        val list = ArrayList<String>()
        if (name != null) {
            list.add("name=$name")
        }
        if (appId != null) {
            val builder = StringBuilder("app_id=")
            StringFieldAppender.append(appId, builder, list)
        }
        if (extra != null) {
            val builder = StringBuilder("extra=")
            StringFieldAppender.append(extra, builder, list)
        }
        if (initTimeout != null) {
            list.add("init_timeout=$initTimeout")
        }
        // Null fields are left out. With only initTimeout = 5 set the text is
        // AdapterConfig{init_timeout=5}, and with every field null it is AdapterConfig{}.
        return list.joinToString(", ", "AdapterConfig{", "}")
    }

    companion object {
        /** The adapter for message type [AdapterConfig]. */
        @JvmField
        val ADAPTER: AdapterConfigAdapter =
            AdapterConfigAdapter(FieldEncoding.LENGTH_DELIMITED, AdapterConfig::class, Syntax.PROTO_2)

        @JvmField
        val CREATOR: Parcelable.Creator<AdapterConfig> = AndroidMessage.newCreator(ADAPTER)
    }
}
