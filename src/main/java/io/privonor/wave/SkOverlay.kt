/*
 * Holds a proto2 message of ten optional fields (booleans, integers and a BottomPosition enum) and
 * converts it to and from the protobuf wire format through the Wire ProtoAdapter in its companion.
 * A null field is neither encoded nor printed, and decoding leaves absent tags null. Unknown tags,
 * and enum numbers that BottomPosition cannot map, are kept as unknown-field bytes and written
 * back after the known fields on encode. The same adapter backs the Android Parcelable CREATOR.
 * Equality and the cached hash cover all ten fields plus the unknown fields.
 */
package io.privonor.wave

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import okio.ByteString

/**
 * Each property maps to the proto field with the matching tag, from present at 1 to
 * installPromptDelay at 10, as the adapter shows.
 */
@Suppress("DEPRECATION")
class SkOverlay(
    @JvmField val present: Boolean?,
    @JvmField val position: BottomPosition?,
    @JvmField val userDismissable: Boolean?,
    @JvmField val delay: Int?,
    @JvmField val autoclose: Int?,
    @JvmField val autoclick: Boolean?,
    @JvmField val endcard: Boolean?,
    @JvmField val endcardDelay: Int?,
    @JvmField val installPrompt: Boolean?,
    @JvmField val installPromptDelay: Int?,
    unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<SkOverlay, Nothing>(ADAPTER, unknownFields) {
    /**
     * Always throws; instances come only from the constructor or from the adapter's decode.
     */
    override fun newBuilder(): Nothing = throw AssertionError(
        "Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin"
    )

    /**
     * Unknown fields are compared first, so two overlays with equal known fields but different
     * retained unknown bytes are not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is SkOverlay) return false
        if (unknownFields != other.unknownFields) return false
        if (present != other.present) return false
        if (position != other.position) return false
        if (userDismissable != other.userDismissable) return false
        if (delay != other.delay) return false
        if (autoclose != other.autoclose) return false
        if (autoclick != other.autoclick) return false
        if (endcard != other.endcard) return false
        if (endcardDelay != other.endcardDelay) return false
        if (installPrompt != other.installPrompt) return false
        if (installPromptDelay != other.installPromptDelay) return false
        return true
    }

    /**
     * Each null field adds 0. With unknown-field hash u and only delay = 5 set, the result is
     * u*37^10 + 5*37^6, with Int overflow wrapping. A result of exactly 0 is recomputed on every
     * call.
     */
    override fun hashCode(): Int {
        // cached in the message's hashCode field, 0 means not computed yet
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (present?.hashCode() ?: 0)
            result = result * 37 + (position?.hashCode() ?: 0)
            result = result * 37 + (userDismissable?.hashCode() ?: 0)
            result = result * 37 + (delay?.hashCode() ?: 0)
            result = result * 37 + (autoclose?.hashCode() ?: 0)
            result = result * 37 + (autoclick?.hashCode() ?: 0)
            result = result * 37 + (endcard?.hashCode() ?: 0)
            result = result * 37 + (endcardDelay?.hashCode() ?: 0)
            result = result * 37 + (installPrompt?.hashCode() ?: 0)
            result = result * 37 + (installPromptDelay?.hashCode() ?: 0)
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        if (present != null) result += "present=$present"
        if (position != null) result += "position=$position"
        if (userDismissable != null) result += "user_dismissable=$userDismissable"
        if (delay != null) result += "delay=$delay"
        if (autoclose != null) result += "autoclose=$autoclose"
        if (autoclick != null) result += "autoclick=$autoclick"
        if (endcard != null) result += "endcard=$endcard"
        if (endcardDelay != null) result += "endcard_delay=$endcardDelay"
        if (installPrompt != null) result += "install_prompt=$installPrompt"
        if (installPromptDelay != null) result += "install_prompt_delay=$installPromptDelay"
        // The prefix uses the proto message name SKOverlay rather than the class name, and field
        // names appear in the proto's snake_case.
        return result.joinToString(separator = ", ", prefix = "SKOverlay{", postfix = "}")
    }

    companion object {
        /**
         * Declared in the companion so that the superclass constructor call above can receive it.
         * The type URL and PROTO_2 syntax identify the message to Wire.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<SkOverlay> = object : ProtoAdapter<SkOverlay>(
                FieldEncoding.LENGTH_DELIMITED,
                SkOverlay::class,
                "type.googleapis.com/third_party.iab.openrtb.v2.SKOverlay", Syntax.PROTO_2,
            ) {
                override fun encodedSize(`value`: SkOverlay): Int {
                    var size = value.unknownFields.size
                    // encodedSizeWithTag gives 0 for a null value, so unset fields add nothing.
                    // The sum must match the bytes that encode writes.
                    size += ProtoAdapter.BOOL.encodedSizeWithTag(1, value.present)
                    size += BottomPosition.ADAPTER.encodedSizeWithTag(2, value.position)
                    size += ProtoAdapter.BOOL.encodedSizeWithTag(3, value.userDismissable)
                    size += ProtoAdapter.INT32.encodedSizeWithTag(4, value.delay)
                    size += ProtoAdapter.INT32.encodedSizeWithTag(5, value.autoclose)
                    size += ProtoAdapter.BOOL.encodedSizeWithTag(6, value.autoclick)
                    size += ProtoAdapter.BOOL.encodedSizeWithTag(7, value.endcard)
                    size += ProtoAdapter.INT32.encodedSizeWithTag(8, value.endcardDelay)
                    size += ProtoAdapter.BOOL.encodedSizeWithTag(9, value.installPrompt)
                    size += ProtoAdapter.INT32.encodedSizeWithTag(10, value.installPromptDelay)
                    return size
                }

                // Writes tags 1 to 10 in ascending order, skipping nulls, and then the retained
                // unknown-field bytes.
                override fun encode(writer: ProtoWriter, `value`: SkOverlay) {
                    ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.present)
                    BottomPosition.ADAPTER.encodeWithTag(writer, 2, value.position)
                    ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.userDismissable)
                    ProtoAdapter.INT32.encodeWithTag(writer, 4, value.delay)
                    ProtoAdapter.INT32.encodeWithTag(writer, 5, value.autoclose)
                    ProtoAdapter.BOOL.encodeWithTag(writer, 6, value.autoclick)
                    ProtoAdapter.BOOL.encodeWithTag(writer, 7, value.endcard)
                    ProtoAdapter.INT32.encodeWithTag(writer, 8, value.endcardDelay)
                    ProtoAdapter.BOOL.encodeWithTag(writer, 9, value.installPrompt)
                    ProtoAdapter.INT32.encodeWithTag(writer, 10, value.installPromptDelay)
                    writer.writeBytes(value.unknownFields)
                }

                // The reverse writer fills its buffer from the end, so the unknown fields come
                // first here and the tags descend from 10 to 1. This gives the same byte order as
                // the forward encode.
                override fun encode(writer: ReverseProtoWriter, `value`: SkOverlay) {
                    writer.writeBytes(value.unknownFields)
                    ProtoAdapter.INT32.encodeWithTag(writer, 10, value.installPromptDelay)
                    ProtoAdapter.BOOL.encodeWithTag(writer, 9, value.installPrompt)
                    ProtoAdapter.INT32.encodeWithTag(writer, 8, value.endcardDelay)
                    ProtoAdapter.BOOL.encodeWithTag(writer, 7, value.endcard)
                    ProtoAdapter.BOOL.encodeWithTag(writer, 6, value.autoclick)
                    ProtoAdapter.INT32.encodeWithTag(writer, 5, value.autoclose)
                    ProtoAdapter.INT32.encodeWithTag(writer, 4, value.delay)
                    ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.userDismissable)
                    BottomPosition.ADAPTER.encodeWithTag(writer, 2, value.position)
                    ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.present)
                }

                // Locals start null and are filled as tags arrive, in whatever order they appear
                // on the wire.
                override fun decode(reader: ProtoReader): SkOverlay {
                    var present: Boolean? = null
                    var position: BottomPosition? = null
                    var userDismissable: Boolean? = null
                    var delay: Int? = null
                    var autoclose: Int? = null
                    var autoclick: Boolean? = null
                    var endcard: Boolean? = null
                    var endcardDelay: Int? = null
                    var installPrompt: Boolean? = null
                    var installPromptDelay: Int? = null
                    // forEachTag calls the lambda once per field read and returns the
                    // unknown-field bytes gathered by readUnknownField and addUnknownField. A
                    // repeated tag keeps its last value.
                    val unknownFields = reader.forEachTag { tag ->
                        when (tag) {
                            1 -> present = ProtoAdapter.BOOL.decode(reader)
                            // An enum number that BottomPosition does not define leaves position
                            // null and is stored as an unknown varint under tag 2, so re-encoding
                            // keeps it. For example, a wire value of 99 would decode with position
                            // null and 99 held in unknownFields.
                            2 -> try {
                                position = BottomPosition.ADAPTER.decode(reader)
                            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                                reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                            }
                            3 -> userDismissable = ProtoAdapter.BOOL.decode(reader)
                            4 -> delay = ProtoAdapter.INT32.decode(reader)
                            5 -> autoclose = ProtoAdapter.INT32.decode(reader)
                            6 -> autoclick = ProtoAdapter.BOOL.decode(reader)
                            7 -> endcard = ProtoAdapter.BOOL.decode(reader)
                            8 -> endcardDelay = ProtoAdapter.INT32.decode(reader)
                            9 -> installPrompt = ProtoAdapter.BOOL.decode(reader)
                            10 -> installPromptDelay = ProtoAdapter.INT32.decode(reader)
                            else -> reader.readUnknownField(tag)
                        }
                    }
                    // Absent tags stay null instead of taking defaults, so a decoded message
                    // reproduces exactly the fields that were on the wire.
                    return SkOverlay(
                        present = present,
                        position = position,
                        userDismissable = userDismissable,
                        delay = delay,
                        autoclose = autoclose,
                        autoclick = autoclick,
                        endcard = endcard,
                        endcardDelay = endcardDelay,
                        installPrompt = installPrompt,
                        installPromptDelay = installPromptDelay,
                        unknownFields = unknownFields,
                    )
                }

                // No field is treated as sensitive: every known field is copied, and only the
                // unknown-field bytes are dropped.
                override fun redact(`value`: SkOverlay): SkOverlay = SkOverlay(
                    present = value.present,
                    position = value.position,
                    userDismissable = value.userDismissable,
                    delay = value.delay,
                    autoclose = value.autoclose,
                    autoclick = value.autoclick,
                    endcard = value.endcard,
                    endcardDelay = value.endcardDelay,
                    installPrompt = value.installPrompt,
                    installPromptDelay = value.installPromptDelay,
                    unknownFields = ByteString.EMPTY,
                )
            }

        private const val serialVersionUID: Long = 0L

        /**
         * Parcels carry the message's protobuf encoding through ADAPTER. ADAPTER is declared above
         * this field, so it is already set when the creator is built.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<SkOverlay> = AndroidMessage.newCreator(ADAPTER)
    }
}
