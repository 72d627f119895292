/*
 * Carries three optional strings and an optional Int as an immutable Wire protobuf message. Every
 * field defaults to null and unknownFields defaults to empty, so InstallationSource() is a valid
 * empty message. The companion's ADAPTER, passed to the base class by the constructor, does the
 * encoding and decoding. CREATOR parcels through that same adapter.
 */
package io.privonor.wave

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Syntax
import okio.ByteString

class InstallationSource(
    @JvmField
    val installingSource: String? = null,
    @JvmField
    val initiatingSource: String? = null,
    @JvmField
    val originatingSource: String? = null,
    @JvmField
    val packageSource: Int? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<InstallationSource, Nothing>(ADAPTER, unknownFields) {

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is InstallationSource) return false
        // The preserved unknown bytes take part in equality, so messages with identical fields but
        // different unknown data differ.
        if (unknownFields != other.unknownFields) return false
        if (installingSource != other.installingSource) return false
        if (initiatingSource != other.initiatingSource) return false
        if (originatingSource != other.originatingSource) return false
        if (packageSource != other.packageSource) return false
        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode
        // The result is cached in the base field, and a computed 0 looks uncached and is redone on
        // each call. packageSource is added last without a further multiply. For example, with all
        // strings null and packageSource 3 the hash is unknownFields.hashCode() times 37 to the
        // fourth power, plus 3.
        if (result == 0) {
            result = unknownFields.hashCode() * 37
            result = (result + (installingSource?.hashCode() ?: 0)) * 37
            result = (result + (initiatingSource?.hashCode() ?: 0)) * 37
            result = (result + (originatingSource?.hashCode() ?: 0)) * 37
            result += packageSource?.hashCode() ?: 0
            super.hashCode = result
        }
        return result
    }

    override fun newBuilder(): Nothing =
        throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * Entries follow declaration order and skip null fields, so an all-null message prints as
     * InstallationSource{}.
     */
    override fun toString(): String {
        val list = ArrayList<String>()
        if (installingSource != null) {
            val builder = StringBuilder("installing_source=")
            StringFieldAppender.append(installingSource, builder, list)
        }
        if (initiatingSource != null) {
            val builder = StringBuilder("initiating_source=")
            StringFieldAppender.append(initiatingSource, builder, list)
        }
        if (originatingSource != null) {
            val builder = StringBuilder("originating_source=")
            StringFieldAppender.append(originatingSource, builder, list)
        }
        if (packageSource != null) {
            // The Int entry goes through IntegerFieldAppender with its labelled builder, while the
            // string entries above use StringFieldAppender.
            IntegerFieldAppender.append(StringBuilder("package_source="), packageSource, list)
        }
        return list.joinToString(", ", "InstallationSource{", "}")
    }

    companion object {
        /**
         * Built with length-delimited encoding and proto2 syntax, and shared by the base class,
         * CREATOR and every instance.
         */
        @JvmField
        val ADAPTER: InstallationSourceAdapter =
            InstallationSourceAdapter(FieldEncoding.LENGTH_DELIMITED, InstallationSource::class, Syntax.PROTO_2)

        @JvmField
        val CREATOR: Parcelable.Creator<InstallationSource> = AndroidMessage.newCreator(ADAPTER)
    }
}
