/*
 * Represents an ad-request extension as an immutable Wire proto2 message with four required fields
 * and one optional adUnitId, keeping unrecognized wire bytes in unknownFields. The companion's
 * ADAPTER serializes it and is shared with the superclass, while CREATOR uses the same adapter for
 * Parcel transport.
 */
package io.privonor.wave

import android.os.Parcelable

import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Syntax

import okio.ByteString

class MintegralRequestAdExt(
    @JvmField
    val buyerUid: String,
    /**
     * Orientation of the device.
     */
    @JvmField
    val orientation: Orientation,
    @JvmField
    val displayManagerVer: String,
    @JvmField
    val adUnitId: String?,
    @JvmField
    val appId: String,
    unknownFields: ByteString
) : AndroidMessage<MintegralRequestAdExt, Nothing>(ADAPTER, unknownFields) {
    override fun newBuilder(): Nothing {
        throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is MintegralRequestAdExt) return false
        // Unknown bytes are checked first, then the fields in declaration order; adUnitId matches
        // when both sides are null.
        if (unknownFields != other.unknownFields) return false
        if (buyerUid != other.buyerUid) return false
        if (orientation != other.orientation) return false
        if (displayManagerVer != other.displayManagerVer) return false
        if (adUnitId != other.adUnitId) return false
        if (appId != other.appId) return false
        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode
        if (result != 0) return result
        result = unknownFields.hashCode() * 37
        result = HashCodeCombiner.combine(buyerUid, result, 37)
        result = (result + orientation.hashCode()) * 37
        result = HashCodeCombiner.combine(displayManagerVer, result, 37)
        // A null adUnitId adds 0 before the multiply by 37, and appId's hash is added last with no
        // further multiply; the finished value is then cached in super.hashCode.
        result = (result + adUnitId.hashCode()) * 37 + appId.hashCode()
        super.hashCode = result
        return result
    }

    override fun toString(): String {
        val result = ArrayList<String>()
        // The StringBuilder returned by the chained helper has orientation appended and is added
        // to the list as one more entry.
        result += StringFieldChainer.addAndStartNext(buyerUid, StringBuilder("buyeruid="), result, "orientation=")
            .append(orientation).toString()
        StringFieldAppender.append(displayManagerVer, StringBuilder("displaymanagerver="), result)
        // The adunitid entry appears only when adUnitId is non-null; the other fields are always
        // passed to the appender.
        if (adUnitId != null) StringFieldAppender.append(adUnitId, StringBuilder("adunitid="), result)
        StringFieldAppender.append(appId, StringBuilder("appid="), result)
        return result.joinToString(prefix = "MintegralRequestAdExt{", separator = ", ", postfix = "}")
    }

    companion object {
        @JvmField
        val ADAPTER: MintegralRequestAdExtAdapter = MintegralRequestAdExtAdapter(
            FieldEncoding.LENGTH_DELIMITED,
            MintegralRequestAdExt::class,
            Syntax.PROTO_2
        )

        @JvmField
        val CREATOR: Parcelable.Creator<MintegralRequestAdExt> = AndroidMessage.newCreator(ADAPTER)
    }
}
