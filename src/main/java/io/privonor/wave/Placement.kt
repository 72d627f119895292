/*
 * Describes an ad placement as an immutable Wire protobuf message with a required id and type and
 * an optional name and reward. The two-argument constructor fills the optional fields with null
 * and the unknown bytes with empty. The full constructor has no defaults, so unknownFields must be
 * given explicitly there. The companion ADAPTER, handed to the base class, handles the wire
 * format, and CREATOR parcels through it.
 */
package io.privonor.wave

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Syntax
import okio.ByteString

class Placement(
    @JvmField
    val id: String,
    @JvmField
    val type: PlacementType,
    @JvmField
    val name: String?,
    @JvmField
    val reward: Reward?,
    unknownFields: ByteString
) : AndroidMessage<Placement, Nothing>(ADAPTER, unknownFields) {

    constructor(id: String, type: PlacementType) : this(id, type, null, null, ByteString.EMPTY)

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is Placement) return false
        if (unknownFields != other.unknownFields) return false
        if (id != other.id) return false
        if (type != other.type) return false
        if (name != other.name) return false
        if (reward != other.reward) return false
        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode
        // id is folded in through HashCodeCombiner with the running result and 37. type is
        // non-null, so it is hashed without a null check. Absent name or reward contributes 0.
        if (result == 0) {
            result = unknownFields.hashCode() * 37
            result = HashCodeCombiner.combine(id, result, 37)
            result = (type.hashCode() + result) * 37
            result = (result + (name?.hashCode() ?: 0)) * 37
            result += reward?.hashCode() ?: 0
            super.hashCode = result
        }
        return result
    }

    override fun newBuilder(): Nothing =
        throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun toString(): String {
        val list = ArrayList<String>()
        val builder = StringBuilder("id=")
        // The id and type entries are always present. The builder started with id= goes through
        // StringFieldChainer along with the type= label, and the builder it returns has type
        // appended before its text is added.
        list.add(StringFieldChainer.addAndStartNext(id, builder, list, "type=").append(type).toString())
        if (name != null) {
            val nameBuilder = StringBuilder("name=")
            StringFieldAppender.append(name, nameBuilder, list)
        }
        if (reward != null) {
            list.add("reward=$reward")
        }
        return list.joinToString(", ", "Placement{", "}")
    }

    companion object {
        @JvmField
        val ADAPTER: PlacementAdapter =
            PlacementAdapter(FieldEncoding.LENGTH_DELIMITED, Placement::class, Syntax.PROTO_2)

        @JvmField
        val CREATOR: Parcelable.Creator<Placement> = AndroidMessage.newCreator(ADAPTER)
    }
}
