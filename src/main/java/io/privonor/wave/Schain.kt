/*
 * Defines a proto2 Wire message for a supply chain: a completeness flag, an ordered list of Node2
 * entries, a required version string and an optional extension of any message type. Instances are
 * built through the constructor, because newBuilder always throws. Equality compares unknownFields
 * and all four fields, and the hash is computed once and cached in the base class. The public
 * ADAPTER handles encoding and also backs the Parcelable CREATOR.
 */
package io.privonor.wave

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.AnyMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Syntax
import com.squareup.wire.`internal`.immutableCopyOf
import com.squareup.wire.`internal`.sanitize
import okio.ByteString

/**
 * Supply chain object
 */
class Schain(
    complete: Int,
    nodes: List<Node2>,
    @JvmField
    val ver: String,
    @JvmField
    val ext: AnyMessage?,
    unknownFields: ByteString,
) : AndroidMessage<Schain, Nothing>(ADAPTER, unknownFields) {
    /**
     * Assigned in the init block from the constructor argument.
     */
    @JvmField
    val complete: Int

    /**
     * nodes is stored through Wire's immutableCopyOf, which receives the field name "nodes".
     */
    @JvmField
    val nodes: List<Node2> = immutableCopyOf("nodes", nodes)

    init {
        this.complete = complete
    }

    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is Schain) return false
        if (unknownFields != other.unknownFields) return false
        if (complete != other.complete) return false
        if (nodes != other.nodes) return false
        if (ver != other.ver) return false
        if (ext != other.ext) return false
        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode
        if (result != 0) return result
        result = unknownFields.hashCode()
        // The integer is added as it is, so complete = 1 adds 1 after the multiplication by 37.
        result = result * 37 + complete
        result = result * 37 + nodes.hashCode()
        result = result * 37 + ver.hashCode()
        // A null ext contributes 0.
        result = result * 37 + ext.hashCode()
        super.hashCode = result
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        result += """complete=$complete"""
        // Empty nodes and a null ext are left out of the text, while complete and ver always
        // appear.
        if (nodes.isNotEmpty()) result += """nodes=$nodes"""
        // ver goes through Wire's sanitize before it is added to the output.
        result += """ver=${sanitize(ver)}"""
        if (ext != null) result += """ext=$ext"""
        return result.joinToString(prefix = "Schain{", separator = ", ", postfix = "}")
    }

    companion object {
        @JvmField
        val ADAPTER = SupplyChainJsonAdapter(
            FieldEncoding.LENGTH_DELIMITED,
            Schain::class,
            Syntax.PROTO_2
        )

        @JvmField
        val CREATOR: Parcelable.Creator<Schain> = AndroidMessage.newCreator(ADAPTER)
    }
}
