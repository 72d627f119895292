package io.privonor.wave;

import java.util.Arrays;

/**
 * A decoded version 2 TC string: the core string and the segments that follow it.
 */
public final class ConsentStringV2 implements ItemIterableSource {
    public final BitReader core;
    public final BitReader[] segments;

    public ConsentStringV2(BitReader core, BitReader[] segments) {
        this.core = core;
        this.segments = segments;
    }

    @Override
    public final ItemIterable getPurposesConsent() {
        return ConsentStringV1.readIds(this.core, BitField.CORE_PURPOSES_CONSENT);
    }

    @Override
    public final ItemIterable getSpecialFeatureOptIns() {
        return ConsentStringV1.readIds(this.core, BitField.CORE_SPECIAL_FEATURE_OPT_INS);
    }

    @Override
    public final ItemIterable getPurposesLITransparency() {
        return ConsentStringV1.readIds(this.core, BitField.CORE_PURPOSES_LI_TRANSPARENCY);
    }

    @Override
    public final ItemIterable getVendorConsent() {
        return readVendors(BitField.CORE_VENDOR_IS_RANGE_ENCODING, BitField.CORE_VENDOR_BITRANGE_FIELD);
    }

    @Override
    public final ItemIterable getVendorLegitimateInterest() {
        return readVendors(BitField.CORE_VENDOR_LI_IS_RANGE_ENCODING, BitField.CORE_VENDOR_LI_BITRANGE_FIELD);
    }

    /**
     * A range section starts with its entry count right after the range flag.
     */
    public final IntBitSet2 readVendors(BitField isRange, BitField bitRange) {
        if (this.core.readFlag(isRange)) {
            return new IntBitSet2(ConsentStringV1.readRanges(this.core, bitRange));
        }
        return ConsentStringV1.readIds(this.core, bitRange);
    }

    /**
     * Decodes every set, so a malformed string fails here.
     */
    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{getPurposesConsent(), getSpecialFeatureOptIns(), getPurposesLITransparency(), getVendorConsent(), getVendorLegitimateInterest()});
    }

}
