package io.privonor.wave;

import java.util.BitSet;

/**
 * Encodes a {@link TcfConsentString} as a version 2 TC core string, the encoder beside the
 * version 1 one in TcfConsentString.
 *
 * <p>The model's fields carry the v2 values as TcfStringGenerator fills them: maxVendorId the
 * policy version, gdprApplies the service-specific flag, serviceSpecific the non-standard stacks
 * flag, publisherPurposes the special feature opt-ins, vendorLegitimate the purposes' legitimate
 * interest, nonStandardStacks purpose one treatment, publisherRestrictions the vendors'
 * legitimate interest and pendingEntries the publisher restrictions.
 */
public final class LegacyConsentStringBuilder {
    public final TcfConsentString model;

    public LegacyConsentStringBuilder(TcfConsentString model) {
        this.model = model;
    }

    public final String build() {
        TcfConsentString model = this.model;
        if (model.version != 2) {
            throw new IllegalArgumentException("version must be 2: " + model.version);
        }
        TcfFieldWriter writer = new TcfFieldWriter(0);
        writer.writeInt(model.version, BitField.CORE_VERSION);
        // timestamps are written in deciseconds
        writer.writeLong(model.created.getTime() / 100L, BitField.CORE_CREATED);
        writer.writeLong(model.lastUpdated.getTime() / 100L, BitField.CORE_LAST_UPDATED);
        writer.writeInt(model.cmpId, BitField.CORE_CMP_ID);
        writer.writeInt(model.cmpVersion, BitField.CORE_CMP_VERSION);
        writer.writeInt(model.consentScreen, BitField.CORE_CONSENT_SCREEN);
        writer.writeString(model.consentLanguage, BitField.CORE_CONSENT_LANGUAGE);
        writer.writeInt(model.vendorListVersion, BitField.CORE_VENDOR_LIST_VERSION);
        writer.writeInt(model.maxVendorId, BitField.CORE_TCF_POLICY_VERSION);
        writer.writeBoolean(model.gdprApplies, BitField.CORE_IS_SERVICE_SPECIFIC);
        writer.writeBoolean(model.serviceSpecific, BitField.CORE_USE_NON_STANDARD_STACKS);
        writeIds(writer, model.publisherPurposes, BitField.CORE_SPECIAL_FEATURE_OPT_INS);
        writeIds(writer, model.purposesAllow, BitField.CORE_PURPOSES_CONSENT);
        writeIds(writer, model.vendorLegitimate, BitField.CORE_PURPOSES_LI_TRANSPARENCY);
        writer.writeBoolean(model.nonStandardStacks, BitField.CORE_PURPOSE_ONE_TREATMENT);
        writer.writeString(model.publisherCountry, BitField.CORE_PUBLISHER_CC);
        writer.append(new VendorBitSetEncoder(new BitSet()).addVendorIds(model.vendorsAllow.copy()).encode(false));
        writer.append(new VendorBitSetEncoder(new BitSet()).addVendorIds(model.publisherRestrictions.copy()).encode(false));
        writer.writeInt(BitRangeChecks.checkListSize(model.pendingEntries).size(), BitField.CORE_NUM_PUB_RESTRICTION);
        for (Object entry : model.pendingEntries) {
            PublisherRestriction restriction = (PublisherRestriction) entry;
            writer.writeInt(restriction.purposeId, BitField.PURPOSE_ID);
            writer.writeInt(restriction.restrictionType.ordinal(), BitField.RESTRICTION_TYPE);
            // Entries alone: no max vendor id and no range flag, and always as ranges.
            writer.append(new VendorBitSetEncoder(new BitSet(), true, false, false).addVendorIds((IntBitSet2) restriction.vendorIds).encode(false));
        }
        return writer.encode();
    }

    /**
     * The highest id may be the field's width, since bit i holds id i + 1.
     */
    public static void writeIds(TcfFieldWriter writer, IntBitSet ids, BitField field) {
        BitRangeChecks.checkValueMax(ids, field);
        writer.writeBitField(ids.copy(), field.bitLength());
    }
}
