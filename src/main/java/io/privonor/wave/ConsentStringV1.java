package io.privonor.wave;

import java.util.BitSet;

/**
 * A decoded version 1 consent string: allowed purposes and consenting vendors. Version 1 has no
 * legitimate interest and no special features, so those sets are empty.
 */
public final class ConsentStringV1 implements ItemIterableSource {
    public final BitReader reader;

    public ConsentStringV1(BitReader reader) {
        this.reader = reader;
    }

    @Override
    public final ItemIterable getPurposesConsent() {
        return readIds(this.reader, BitField.V1_PURPOSES_ALLOW);
    }

    /**
     * In a range section the entries list the vendors whose consent differs from the default.
     */
    @Override
    public final ItemIterable getVendorConsent() {
        BitReader reader = this.reader;
        if (!reader.readFlag(BitField.V1_VENDOR_IS_RANGE_ENCODING)) {
            return readIds(reader, BitField.V1_VENDOR_BITRANGE_FIELD);
        }
        BitSet listed = readRanges(reader, BitField.V1_VENDOR_NUM_ENTRIES);
        if (reader.readFlag(BitField.V1_VENDOR_DEFAULT_CONSENT)) {
            BitSet all = new BitSet();
            all.set(1, reader.readUInt16(BitField.V1_VENDOR_MAX_VENDOR_ID) + 1);
            all.andNot(listed);
            listed = all;
        }
        return new IntBitSet2(listed);
    }

    @Override
    public final ItemIterable getVendorLegitimateInterest() {
        return IntBitSet2.EMPTY;
    }

    @Override
    public final ItemIterable getSpecialFeatureOptIns() {
        return IntBitSet2.EMPTY;
    }

    @Override
    public final ItemIterable getPurposesLITransparency() {
        return IntBitSet2.EMPTY;
    }

    /**
     * The ids of the set bits of a field: bit i stands for id i + 1.
     */
    public static IntBitSet2 readIds(BitReader reader, BitField field) {
        ValueCache cursor = reader.cursor;
        int offset = cursor.getOrCompute(field, cursor.offsets, field.offsetKey);
        int length = cursor.getOrCompute(field, cursor.lengths, field.lengthKey);
        BitSet ids = new BitSet();
        for (int i = 0; i < length; i++) {
            if (reader.readFlagAt(offset + i)) {
                ids.set(i + 1);
            }
        }
        return new IntBitSet2(ids);
    }

    /**
     * The vendor ids of the range entries that follow the entry count at the field's offset.
     */
    public static BitSet readRanges(BitReader reader, BitField numEntries) {
        ValueCache cursor = reader.cursor;
        int position = cursor.getOrCompute(numEntries, cursor.offsets, numEntries.offsetKey);
        int count = reader.readUInt12At(position);
        position += BitField.NUM_ENTRIES.bitLength();
        BitSet ids = new BitSet();
        for (int i = 0; i < count; i++) {
            boolean isRange = reader.readFlagAt(position);
            position += BitField.IS_A_RANGE.bitLength();
            int start = reader.readUInt16At(position);
            position += BitField.START_OR_ONLY_VENDOR_ID.bitLength();
            int end = start;
            if (isRange) {
                end = reader.readUInt16At(position);
                position += BitField.END_VENDOR_ID.bitLength();
            }
            ids.set(start, end + 1);
        }
        return ids;
    }
}
