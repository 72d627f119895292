/*
 * Computes the bit length of a restriction section read through a BitReader. It reads a count at
 * the field's cached offset, then, for each restriction, adds the purpose id and restriction type
 * widths and the vendor entries counted by VendorRangeCounter. Offsets and lengths come from the
 * reader's cursor cache.
 */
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
    public final Object process(BitReader reader) {
        int offset = reader.cursor.getOrCompute(fieldType, reader.cursor.offsets, fieldType.offsetKey);
        int numberOfRestrictions = reader.readUInt12At(offset);
        // Position starts just past the count field. For example, with offset 100, a count width
        // of 12 and one restriction with widths 6 and 2 plus 30 vendor bits, the result is
        // 12+6+2+30 = 50.
        int position =
            reader.cursor.getOrCompute(BitField.CORE_NUM_PUB_RESTRICTION, reader.cursor.lengths, BitField.CORE_NUM_PUB_RESTRICTION.lengthKey).intValue() + offset;
        for (int i = 0; i < numberOfRestrictions; i++) {
            position +=
                reader.cursor.getOrCompute(BitField.PURPOSE_ID, reader.cursor.lengths, BitField.PURPOSE_ID.lengthKey).intValue()
                    + reader.cursor.getOrCompute(BitField.RESTRICTION_TYPE, reader.cursor.lengths, BitField.RESTRICTION_TYPE.lengthKey).intValue();
            position += VendorRangeCounter.countVendorEntries(reader, position);
        }
        return position - offset;
    }

    @Override
    public final boolean isEnabled() {
        return true;
    }
}
