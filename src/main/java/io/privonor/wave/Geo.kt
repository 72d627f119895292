/*
 * Carries a physical location as a proto2 message of thirteen optional fields, from coordinates
 * and address parts to source, accuracy, fix age, IP provider and UTC offset. ADAPTER encodes and
 * decodes it, and CREATOR, built from ADAPTER, parcels it. equals and hashCode cover every field
 * plus unknownFields, and the hash is cached after its first computation. toString lists only the
 * fields that are set.
 */
package io.privonor.wave

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Syntax
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * Information regarding physical location.
 */
class Geo(
    /**
     * Latitude using WGS84 Decimal Degrees format.
     */
    @JvmField val lat: Double?,
    /**
     * Longitude using WGS84 Decimal Degrees format.
     */
    @JvmField val lon: Double?,
    /**
     * Code indicating the country.
     */
    @JvmField val country: String?,
    /**
     * The region, e.g. state or province.
     */
    @JvmField val region: String?,
    /**
     * US subdivision code.
     */
    @JvmField val regionFips104: String?,
    /**
     * Metro code of the designated market area.
     */
    @JvmField val metro: String?,
    /**
     * The city name.
     */
    @JvmField val city: String?,
    /**
     * The zip or postal code.
     */
    @JvmField val zip: String?,
    /**
     * Indicates the source of the geo data.
     */
    @JvmField val type: GeoType?,
    /**
     * Estimated location accuracy in meters as reported from the device.
     */
    @JvmField val accuracy: Int?,
    /**
     * The number of seconds since this geolocation fix was established.
     */
    @JvmField val lastFix: Int?,
    /**
     * Indicates the service or provider used to derive IP-based geolocation.
     */
    @JvmField val ipService: FeatureEnum?,
    /**
     * Local time as the number +/- of minutes from UTC.
     */
    @JvmField val utcOffset: Int?,
    unknownFields: ByteString
) : AndroidMessage<Geo, Nothing>(ADAPTER, unknownFields) {
    /**
     * Always throws AssertionError, so a changed copy must be made through the constructor.
     */
    override fun newBuilder(): Nothing {
        throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")
    }

    /**
     * Compares field by field in declaration order and stops at the first difference;
     * unknownFields count as well.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is Geo) return false
        if (unknownFields != other.unknownFields) return false
        if (lat != other.lat) return false
        if (lon != other.lon) return false
        if (country != other.country) return false
        if (region != other.region) return false
        if (regionFips104 != other.regionFips104) return false
        if (metro != other.metro) return false
        if (city != other.city) return false
        if (zip != other.zip) return false
        if (type != other.type) return false
        if (accuracy != other.accuracy) return false
        if (lastFix != other.lastFix) return false
        if (ipService != other.ipService) return false
        if (utcOffset != other.utcOffset) return false
        return true
    }

    /**
     * The result is kept in the base class's hashCode field and reused while nonzero. With every
     * field null, each step adds 0, so the hash is unknownFields' hash times 37 thirteen times,
     * wrapping on int overflow.
     */
    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (lat?.hashCode() ?: 0)
            result = result * 37 + (lon?.hashCode() ?: 0)
            result = result * 37 + (country?.hashCode() ?: 0)
            result = result * 37 + (region?.hashCode() ?: 0)
            result = result * 37 + (regionFips104?.hashCode() ?: 0)
            result = result * 37 + (metro?.hashCode() ?: 0)
            result = result * 37 + (city?.hashCode() ?: 0)
            result = result * 37 + (zip?.hashCode() ?: 0)
            result = result * 37 + (type?.hashCode() ?: 0)
            result = result * 37 + (accuracy?.hashCode() ?: 0)
            result = result * 37 + (lastFix?.hashCode() ?: 0)
            result = result * 37 + (ipService?.hashCode() ?: 0)
            result = result * 37 + (utcOffset?.hashCode() ?: 0)
            super.hashCode = result
        }
        return result
    }

    /**
     * Null fields are omitted, so a Geo with only lat 1.5 prints "Geo{lat=1.5}". String fields
     * pass through sanitize before printing, and keys are the lowercase proto names such as
     * regionfips104 and utcoffset.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (lat != null) result += """lat=$lat"""
        if (lon != null) result += """lon=$lon"""
        if (country != null) result += """country=${sanitize(country)}"""
        if (region != null) result += """region=${sanitize(region)}"""
        if (regionFips104 != null) result += """regionfips104=${sanitize(regionFips104)}"""
        if (metro != null) result += """metro=${sanitize(metro)}"""
        if (city != null) result += """city=${sanitize(city)}"""
        if (zip != null) result += """zip=${sanitize(zip)}"""
        if (type != null) result += """type=$type"""
        if (accuracy != null) result += """accuracy=$accuracy"""
        if (lastFix != null) result += """lastfix=$lastFix"""
        if (ipService != null) result += """ipservice=$ipService"""
        if (utcOffset != null) result += """utcoffset=$utcOffset"""
        return result.joinToString(prefix = "Geo{", separator = ", ", postfix = "}")
    }

    companion object {
        /**
         * Length-delimited proto2 adapter. CREATOR below reads it during companion initialization,
         * so it must be declared first.
         */
        @JvmField
        val ADAPTER: GeoProtoAdapter = GeoProtoAdapter(
            FieldEncoding.LENGTH_DELIMITED,
            Geo::class,
            Syntax.PROTO_2
        )

        @JvmField
        val CREATOR: Parcelable.Creator<Geo> = AndroidMessage.newCreator(ADAPTER)
    }
}
