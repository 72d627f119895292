/*
 * Reads a vendor count from a consent bit string: one flag bit chooses between reading a 16-bit
 * max vendor id directly and deriving the count from range entries with VendorRangeCounter.
 */
package io.privonor.wave;

public final class RangeVendorDecoder implements Flag {
    @Override
    public final Object process(BitReader bitReader) {
        Integer value;
        BitField bitField = BitField.V1_VENDOR_IS_RANGE_ENCODING;
        bitField.getClass();
        ValueCache valueCache = bitReader.cursor;
        ConfigFactory configFactory = bitField.offsetKey;
        // Each field's bit offset comes from the reader's cursor cache, which computes it through
        // the field's offsetKey when first asked. A clear flag selects the plain max vendor id
        // read.
        if (!bitReader.readFlagAt(valueCache.getOrCompute(bitField, valueCache.offsets, configFactory).intValue())) {
            BitField bitField2 = BitField.V1_VENDOR_MAX_VENDOR_ID;
            bitField2.getClass();
            ValueCache valueCache2 = bitReader.cursor;
            value = bitReader.readUInt16At(valueCache2.getOrCompute(bitField2, valueCache2.offsets, bitField2.offsetKey).intValue());
        } else {
            BitField bitField3 = BitField.V1_VENDOR_NUM_ENTRIES;
            bitField3.getClass();
            ValueCache valueCache3 = bitReader.cursor;
            // With range encoding set, the count is produced from the entries found at the
            // num-entries offset.
            value = VendorRangeCounter.countVendorEntries(bitReader, valueCache3.getOrCompute(bitField3, valueCache3.offsets, bitField3.offsetKey));
        }
        return value;
    }

    @Override
    public final boolean isEnabled() {
        // Always true, so callers never skip this decoder.
        return true;
    }
}
