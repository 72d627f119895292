/*
 * Holds one immutable node entry: required strings asi and sid, a required Int hp, optional
 * strings rid, name and domain, and an optional AnyMessage ext that can carry another packed
 * message. equals, hashCode and toString each read all seven fields plus unknownFields in the
 * constructor's order, and a field added later has to be added to all three. The companion ADAPTER
 * handles Wire encoding and CREATOR wraps it for Android parceling.
 */
package io.privonor.wave

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.AnyMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Syntax
import com.squareup.wire.`internal`.sanitize
import okio.ByteString

public class Node2(
  @JvmField public val asi: String,
  @JvmField public val sid: String,
  @JvmField public val rid: String?,
  @JvmField public val name: String?,
  @JvmField public val domain: String?,
  @JvmField public val hp: Int,
  @JvmField public val ext: AnyMessage?,
  unknownFields: ByteString,
) : AndroidMessage<Node2, Nothing>(ADAPTER, unknownFields) {
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Node2) return false
    if (unknownFields != other.unknownFields) return false
    if (asi != other.asi) return false
    if (sid != other.sid) return false
    if (rid != other.rid) return false
    if (name != other.name) return false
    if (domain != other.domain) return false
    // hp is a plain Int, so it has no null case and 0 is an ordinary value.
    if (hp != other.hp) return false
    // ext compares through AnyMessage's own equals, so a nested packed message takes part in
    // equality.
    if (ext != other.ext) return false
    return true
  }

  public override fun hashCode(): Int {
    // The computed hash is cached in the message's hashCode field
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + asi.hashCode()
      result = result * 37 + sid.hashCode()
      result = result * 37 + (rid?.hashCode() ?: 0)
      result = result * 37 + (name?.hashCode() ?: 0)
      result = result * 37 + (domain?.hashCode() ?: 0)
      // hp is the next-to-last term, so hp 5 adds 5 × 37 = 185 once the ext term is applied, and
      // hp 0 adds nothing.
      result = result * 37 + hp.hashCode()
      result = result * 37 + (ext?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  @Deprecated(
    message = "Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin",
    level = DeprecationLevel.ERROR
  )
  public override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // Output starts with Node{, not Node2{, so log lines do not carry the class name; string
    // fields pass through sanitize, while hp and ext print as they are.
    result += """asi=${sanitize(asi)}"""
    result += """sid=${sanitize(sid)}"""
    if (rid != null) result += """rid=${sanitize(rid)}"""
    if (name != null) result += """name=${sanitize(name)}"""
    if (domain != null) result += """domain=${sanitize(domain)}"""
    result += """hp=$hp"""
    if (ext != null) result += """ext=$ext"""
    return result.joinToString(prefix = "Node{", separator = ", ", postfix = "}")
  }

  public companion object {
    @JvmField
    public val ADAPTER: SchainNodeAdapter = SchainNodeAdapter(FieldEncoding.LENGTH_DELIMITED, Node2::class, Syntax.PROTO_2)

    @JvmField
    public val CREATOR: Parcelable.Creator<Node2> = AndroidMessage.newCreator(ADAPTER)
  }
}
