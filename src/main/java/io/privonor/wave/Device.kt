/*
 * Holds a description of one device as an immutable Wire protocol-buffer message that can also be
 * passed through Android parcels. Every field is nullable, and null means the field was not set.
 * Bytes the adapter does not recognise are kept in unknownFields and count toward equality and
 * hashing. Encoding and decoding go through the shared DeviceAdapter held in ADAPTER. The base
 * class receives that adapter at construction, and CREATOR reuses it to rebuild instances from a
 * parcel. A changed Device can only be made as a new instance through copy or the constructor,
 * because newBuilder always throws.
 */
package io.privonor.wave

import android.os.Parcelable

import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Syntax
import com.squareup.wire.internal.sanitize

import okio.ByteString

class Device(
    @JvmField
    val dnt: Int?,
    @JvmField
    val userAgent: String?,
    @JvmField
    val ip: String?,
    @JvmField
    val geo: Geo?,
    @JvmField
    val didSha1: String?,
    @JvmField
    val didMd5: String?,
    @JvmField
    val dpidSha1: String?,
    @JvmField
    val dpidMd5: String?,
    @JvmField
    val ipv6: String?,
    @JvmField
    val carrier: String?,
    @JvmField
    val language: String?,
    @JvmField
    val make: String?,
    @JvmField
    val model: String?,
    @JvmField
    val os: String?,
    @JvmField
    val osVersion: String?,
    @JvmField
    val hardwareVersion: String?,
    @JvmField
    val width: Int?,
    @JvmField
    val height: Int?,
    @JvmField
    val ppi: Int?,
    @JvmField
    val pxRatio: Double?,
    @JvmField
    val js: Int?,
    @JvmField
    val geoFetch: Int?,
    @JvmField
    val connectionType: ConnectionType?,
    @JvmField
    val deviceType: DeviceType?,
    @JvmField
    val flashVer: String?,
    @JvmField
    val ifa: String?,
    @JvmField
    val macSha1: String?,
    @JvmField
    val macMd5: String?,
    @JvmField
    val lmt: Int?,
    @JvmField
    val mccmnc: String?,
    @JvmField
    val ext: DeviceExt?,
    unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<Device, Nothing>(ADAPTER, unknownFields) {
    
    /**
     * Always throws AssertionError, so copy or the constructor is the only way to derive a changed
     * Device.
     */
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")
    
    /**
     * Checks identity first, then compares unknownFields and every declared property in
     * declaration order. It returns false at the first difference, and two nulls in the same field
     * count as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is Device) return false
        // Unknown bytes are compared too, so two messages with identical known fields but
        // different unrecognised data are not equal.
        if (unknownFields != other.unknownFields) return false
        if (dnt != other.dnt) return false
        if (userAgent != other.userAgent) return false
        if (ip != other.ip) return false
        // Nested values such as geo and ext are compared through their own equals implementations.
        if (geo != other.geo) return false
        if (didSha1 != other.didSha1) return false
        if (didMd5 != other.didMd5) return false
        if (dpidSha1 != other.dpidSha1) return false
        if (dpidMd5 != other.dpidMd5) return false
        if (ipv6 != other.ipv6) return false
        if (carrier != other.carrier) return false
        if (language != other.language) return false
        if (make != other.make) return false
        if (model != other.model) return false
        if (os != other.os) return false
        if (osVersion != other.osVersion) return false
        if (hardwareVersion != other.hardwareVersion) return false
        if (width != other.width) return false
        if (height != other.height) return false
        if (ppi != other.ppi) return false
        if (pxRatio != other.pxRatio) return false
        if (js != other.js) return false
        if (geoFetch != other.geoFetch) return false
        if (connectionType != other.connectionType) return false
        if (deviceType != other.deviceType) return false
        if (flashVer != other.flashVer) return false
        if (ifa != other.ifa) return false
        if (macSha1 != other.macSha1) return false
        if (macMd5 != other.macMd5) return false
        if (lmt != other.lmt) return false
        if (mccmnc != other.mccmnc) return false
        if (ext != other.ext) return false
        return true
    }
    
    /**
     * Folds unknownFields and every property into one Int with the multiplier 37 and caches the
     * result in the inherited hashCode field. For example, a running value of 5 followed by dnt =
     * 2 gives 5 * 37 + 2 = 187. Int overflow simply wraps around.
     */
    override fun hashCode(): Int {
        var result = super.hashCode
        // Zero marks the cache as empty, so a message whose computed hash is exactly 0 is
        // recomputed on every call.
        if (result == 0) {
            result = unknownFields.hashCode()
            // Calling hashCode on a null property yields 0, so an absent field still multiplies
            // the running value by 37 without adding anything.
            result = result * 37 + dnt.hashCode()
            result = result * 37 + userAgent.hashCode()
            result = result * 37 + ip.hashCode()
            result = result * 37 + geo.hashCode()
            result = result * 37 + didSha1.hashCode()
            result = result * 37 + didMd5.hashCode()
            result = result * 37 + dpidSha1.hashCode()
            result = result * 37 + dpidMd5.hashCode()
            result = result * 37 + ipv6.hashCode()
            result = result * 37 + carrier.hashCode()
            result = result * 37 + language.hashCode()
            result = result * 37 + make.hashCode()
            result = result * 37 + model.hashCode()
            result = result * 37 + os.hashCode()
            result = result * 37 + osVersion.hashCode()
            result = result * 37 + hardwareVersion.hashCode()
            result = result * 37 + width.hashCode()
            result = result * 37 + height.hashCode()
            result = result * 37 + ppi.hashCode()
            result = result * 37 + pxRatio.hashCode()
            result = result * 37 + js.hashCode()
            result = result * 37 + geoFetch.hashCode()
            result = result * 37 + connectionType.hashCode()
            result = result * 37 + deviceType.hashCode()
            result = result * 37 + flashVer.hashCode()
            result = result * 37 + ifa.hashCode()
            result = result * 37 + macSha1.hashCode()
            result = result * 37 + macMd5.hashCode()
            result = result * 37 + lmt.hashCode()
            result = result * 37 + mccmnc.hashCode()
            result = result * 37 + ext.hashCode()
            // Storing the result lets later calls skip the recomputation, which relies on every
            // property being read-only.
            super.hashCode = result
        }
        return result
    }
    
    /**
     * Builds a comma-separated list of only the non-null fields. Fields are labelled with short
     * keys such as ua, osv, hwv, w and h rather than with the property names.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (dnt != null) result += """dnt=$dnt"""
        // String values pass through sanitize so that commas or braces inside them cannot break
        // the Device{...} layout. Numbers, enums and nested messages are inserted as they are.
        if (userAgent != null) result += """ua=${sanitize(userAgent)}"""
        if (ip != null) result += """ip=${sanitize(ip)}"""
        if (geo != null) result += """geo=$geo"""
        if (didSha1 != null) result += """didsha1=${sanitize(didSha1)}"""
        if (didMd5 != null) result += """didmd5=${sanitize(didMd5)}"""
        if (dpidSha1 != null) result += """dpidsha1=${sanitize(dpidSha1)}"""
        if (dpidMd5 != null) result += """dpidmd5=${sanitize(dpidMd5)}"""
        if (ipv6 != null) result += """ipv6=${sanitize(ipv6)}"""
        if (carrier != null) result += """carrier=${sanitize(carrier)}"""
        if (language != null) result += """language=${sanitize(language)}"""
        if (make != null) result += """make=${sanitize(make)}"""
        if (model != null) result += """model=${sanitize(model)}"""
        if (os != null) result += """os=${sanitize(os)}"""
        if (osVersion != null) result += """osv=${sanitize(osVersion)}"""
        if (hardwareVersion != null) result += """hwv=${sanitize(hardwareVersion)}"""
        if (width != null) result += """w=$width"""
        if (height != null) result += """h=$height"""
        if (ppi != null) result += """ppi=$ppi"""
        if (pxRatio != null) result += """pxratio=$pxRatio"""
        if (js != null) result += """js=$js"""
        if (geoFetch != null) result += """geofetch=$geoFetch"""
        if (connectionType != null) result += """connectiontype=$connectionType"""
        if (deviceType != null) result += """devicetype=$deviceType"""
        if (flashVer != null) result += """flashver=${sanitize(flashVer)}"""
        if (ifa != null) result += """ifa=${sanitize(ifa)}"""
        if (macSha1 != null) result += """macsha1=${sanitize(macSha1)}"""
        if (macMd5 != null) result += """macmd5=${sanitize(macMd5)}"""
        if (lmt != null) result += """lmt=$lmt"""
        if (mccmnc != null) result += """mccmnc=${sanitize(mccmnc)}"""
        if (ext != null) result += """ext=$ext"""
        // Order follows the checks above. With only make = "abc" and width = 320 set, the result
        // is Device{make=abc, w=320}, and with nothing set it is Device{}.
        return result.joinToString(prefix = "Device{", separator = ", ", postfix = "}")
    }

    /**
     * Every parameter defaults to the current value, so naming one argument changes just that
     * field. Passing null explicitly clears a field, and unknownFields is carried over unless
     * replaced.
     */
    fun copy(
        dnt: Int? = this.dnt,
        userAgent: String? = this.userAgent,
        ip: String? = this.ip,
        geo: Geo? = this.geo,
        didSha1: String? = this.didSha1,
        didMd5: String? = this.didMd5,
        dpidSha1: String? = this.dpidSha1,
        dpidMd5: String? = this.dpidMd5,
        ipv6: String? = this.ipv6,
        carrier: String? = this.carrier,
        language: String? = this.language,
        make: String? = this.make,
        model: String? = this.model,
        os: String? = this.os,
        osVersion: String? = this.osVersion,
        hardwareVersion: String? = this.hardwareVersion,
        width: Int? = this.width,
        height: Int? = this.height,
        ppi: Int? = this.ppi,
        pxRatio: Double? = this.pxRatio,
        js: Int? = this.js,
        geoFetch: Int? = this.geoFetch,
        connectionType: ConnectionType? = this.connectionType,
        deviceType: DeviceType? = this.deviceType,
        flashVer: String? = this.flashVer,
        ifa: String? = this.ifa,
        macSha1: String? = this.macSha1,
        macMd5: String? = this.macMd5,
        lmt: Int? = this.lmt,
        mccmnc: String? = this.mccmnc,
        ext: DeviceExt? = this.ext,
        unknownFields: ByteString = this.unknownFields
    ): Device = Device(dnt, userAgent, ip, geo, didSha1, didMd5, dpidSha1, dpidMd5, ipv6, carrier, language, make,
        model, os, osVersion, hardwareVersion, width, height, ppi, pxRatio, js, geoFetch, connectionType, deviceType,
        flashVer, ifa, macSha1, macMd5, lmt, mccmnc, ext, unknownFields)

    companion object {
        // Handed to the AndroidMessage constructor for every instance and exposed as a static
        // field for Java callers. It is configured for length-delimited encoding under proto2
        // rules.
        @JvmField
        val ADAPTER: DeviceAdapter = DeviceAdapter(
            FieldEncoding.LENGTH_DELIMITED,
            Device::class,
            Syntax.PROTO_2
        )

        // Rebuilds Device objects from parcels by decoding their bytes with ADAPTER, so the parcel
        // form matches the encoded message form.
        @JvmField
        val CREATOR: Parcelable.Creator<Device> = AndroidMessage.newCreator(ADAPTER)
    }
}
