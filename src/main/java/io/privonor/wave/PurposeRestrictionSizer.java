package io.privonor.wave;

/**
 * Computes the length from the field's offset to the end of its restriction entries.
 */
public final class PurposeRestrictionSizer implements Flag {
    public final BitField fieldType;
    public PurposeRestrictionSizer(BitField fieldType) {
        this.fieldType = fieldType;
    }

    @Override
    public final Object computeSize(BitReader reader) {
        int offset = reader.fieldCache.resolveOffset(fieldType, reader.fieldCache.offsets, fieldType.offsetCalculator);
        int numberOfRestrictions = reader.readUInt12At(offset);
        int position =
            reader.fieldCache.resolveLength(BitField.CORE_NUM_PUB_RESTRICTION, reader.fieldCache.lengths, BitField.CORE_NUM_PUB_RESTRICTION.sizeFlag).intValue() + offset;
        for (int i = 0; i < numberOfRestrictions; i++) {
            position +=
                reader.fieldCache.resolveLength(BitField.PURPOSE_ID, reader.fieldCache.lengths, BitField.PURPOSE_ID.sizeFlag).intValue()
                    + reader.fieldCache.resolveLength(BitField.RESTRICTION_TYPE, reader.fieldCache.lengths, BitField.RESTRICTION_TYPE.sizeFlag).intValue();
            // Vendor entries vary in length, so each restriction starts where the previous one
            // ended and the loop must run in order.
            position += VendorRangeCounter.countVendorEntries(reader, position);
        }
        return position - offset;
    }

    @Override
    public final boolean isEnabled() {
        return true;
    }
}
