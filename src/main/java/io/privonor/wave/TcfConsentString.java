/*
 * Callers set the public fields and then call toConsentString. On the version 1 path it reads only
 * the version, both timestamps, the CMP fields, the language, the vendor list version and the
 * purpose and vendor sets. The fields are written through a TcfFieldWriter, a vendor section from
 * VendorBitSetEncoder is appended, and the writer's encoding is returned. By default both
 * timestamps are the current UTC midnight, the language is EN, the country is US and every bit set
 * comes empty from IntBitSet2.builder.
 */
package io.privonor.wave;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

/**
 * Holds the values of a TCF consent and encodes them into a consent string.
 *
 * <p>Version 1 strings are written here field by field; every other version is handed to
 * {@link LegacyConsentStringBuilder}.
 */
public final class TcfConsentString {

    /**
     * The default of 0 sends toConsentString to LegacyConsentStringBuilder unless a caller sets
     * version to 1.
     */
    public int version = 0;
    public Date created;
    public Date lastUpdated;
    public int cmpId = 0;
    public int cmpVersion = 0;
    public int consentScreen = 0;
    public String consentLanguage = "EN";
    public int vendorListVersion = 0;
    public final IntBitSet purposesAllow;
    public final IntBitSet vendorsAllow;
    public int maxVendorId = 0;
    public boolean gdprApplies = false;
    public boolean serviceSpecific = false;
    public final IntBitSet publisherPurposes;
    public final IntBitSet vendorLegitimate;
    public boolean nonStandardStacks = false;
    public String publisherCountry = "US";
    public final IntBitSet publisherRestrictions;
    public final IntBitSet specialFeatures;
    public final IntBitSet customPurposes;
    public final IntBitSet purposesLegitimate;
    public final IntBitSet vendorsLegitimate;
    public final IntBitSet publisherFlags;
    public final IntBitSet rangeSections;

    public final ArrayList pendingEntries = new ArrayList<>();

    /**
     * Returns the current UTC day with the time fields zeroed. For example, a call at 15:42:07.123
     * UTC returns 00:00:00.000 UTC of the same day.
     */
    public static Date utcMidnight() {
        Calendar cal = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
        return cal.getTime();
    }

    public TcfConsentString() {
        this.created = utcMidnight();
        // lastUpdated starts as the same Date object as created. Mutating one through setTime
        // changes both, but assigning a new Date to either field does not.
        this.lastUpdated = created;
        this.purposesAllow = IntBitSet2.builder();
        this.vendorsAllow = IntBitSet2.builder();
        this.publisherPurposes = IntBitSet2.builder();
        this.vendorLegitimate = IntBitSet2.builder();
        this.publisherRestrictions = IntBitSet2.builder();
        this.specialFeatures = IntBitSet2.builder();
        this.customPurposes = IntBitSet2.builder();
        this.purposesLegitimate = IntBitSet2.builder();
        this.vendorsLegitimate = IntBitSet2.builder();
        this.publisherFlags = IntBitSet2.builder();
        this.rangeSections = IntBitSet2.builder();
    }

    public final String toConsentString() {
        int version = this.version;
        if (version == 1) {
            if (version != 1) {
                throw new IllegalArgumentException("version must be 1: " + this.version);
            }
            IntBitSet2 purposes = this.purposesAllow.copy();
            IntBitSet2 vendors = this.vendorsAllow.copy();
            TcfFieldWriter writer = new TcfFieldWriter(0);
            // Fields are written in a fixed order with widths from BitField. Reordering or
            // resizing any of them changes every later bit.
            writer.writeInt(BitField.V1_VERSION.bitLength(), version);
            // timestamps are written in deciseconds
            writer.writeLong(BitField.V1_CREATED.bitLength(), this.created.getTime() / 100L);
            // This uses the same decisecond scaling as created. Integer division drops the last
            // two millisecond digits, so 12,345 ms is written as 123.
            writer.writeLong(BitField.V1_LAST_UPDATED.bitLength(), this.lastUpdated.getTime() / 100L);
            // The CMP id, CMP version and consent screen are each written as plain integers in the
            // width their BitField gives. A value too large for that width is not checked here.
            writer.writeInt(BitField.V1_CMP_ID.bitLength(), this.cmpId);
            writer.writeInt(BitField.V1_CMP_VERSION.bitLength(), this.cmpVersion);
            writer.writeInt(BitField.V1_CONSENT_SCREEN.bitLength(), this.consentScreen);
            writer.writeString(this.consentLanguage, BitField.V1_CONSENT_LANGUAGE);
            writer.writeInt(BitField.V1_VENDOR_LIST_VERSION.bitLength(), this.vendorListVersion);
            // The purposes go into a fixed-width block of V1_PURPOSES_ALLOW.bitLength() bits,
            // directly after the vendor list version.
            writer.writeBitField(purposes, BitField.V1_PURPOSES_ALLOW.bitLength());
            VendorBitSetEncoder vendorEncoder = new VendorBitSetEncoder(new BitSet());
            // The default consent is switched off before the vendors are added, so a range section
            // lists the vendors that consent.
            vendorEncoder.defaultConsent = false;
            // The vendor section is appended last, so it follows every fixed-width field in the
            // resulting string.
            writer.append(vendorEncoder.addVendorIds(vendors).encode(true));
            return writer.encode();
        } else {
            return new LegacyConsentStringBuilder(this).build();
        }
    }

}
