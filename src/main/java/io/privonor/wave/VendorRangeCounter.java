/*
 * Measures how many bits a vendor range section occupies in bit-packed data, using field widths
 * cached by the reader's cursor.
 */
package io.privonor.wave;

public abstract class VendorRangeCounter {
    // Returns the length of the vendor range entries section that starts at the given offset.
    public static int countVendorEntries(BitReader bitReader, int i) {
        int readUInt12At = bitReader.readUInt12At(i);
        BitField numEntries = BitField.NUM_ENTRIES;
        BitField isARange = BitField.IS_A_RANGE;
        BitField startOrOnlyVendorId = BitField.START_OR_ONLY_VENDOR_ID;
        BitField endVendorId = BitField.END_VENDOR_ID;
        // The entry count is read at offset i, and the running offset starts just past the count
        // field. Since i is subtracted at the end, the result includes the count field's own
        // width.
        int intValue = bitReader.cursor.getOrCompute(numEntries, bitReader.cursor.lengths, numEntries.lengthKey).intValue() + i;
        for (int i2 = 0; i2 < readUInt12At; i2++) {
            // Each entry adds the is-a-range width and the start id width. It adds the end id
            // width only when the flag bit at the entry's start offset is set, which is read
            // before the offset moves. Example: if the widths are 1, 16 and 16, a range entry adds
            // 33 and a single id adds 17.
            intValue += bitReader.cursor.getOrCompute(isARange, bitReader.cursor.lengths, isARange.lengthKey).intValue() + bitReader.cursor.getOrCompute(startOrOnlyVendorId, bitReader.cursor.lengths, startOrOnlyVendorId.lengthKey).intValue() + (bitReader.readFlagAt(intValue) ? bitReader.cursor.getOrCompute(endVendorId, bitReader.cursor.lengths, endVendorId.lengthKey).intValue() : 0);
        }
        return intValue - i;
    }
}
