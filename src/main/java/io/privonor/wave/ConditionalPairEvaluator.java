/*
 * Flag that derives a count from a bit stream using two bit fields, whose positions are resolved
 * through the reader's cursor cache. If the bit at the first field's position is set, it counts
 * vendor entries starting one bit later. Otherwise it reads a 16-bit unsigned value at the second
 * field's position, and it returns the count boxed as an Integer.
 */
package io.privonor.wave;

public final class ConditionalPairEvaluator implements Flag {
    public final BitField first;
    public final BitField second;

    public ConditionalPairEvaluator(BitField bitField, BitField bitField2) {
        this.first = bitField;
        this.second = bitField2;
    }

    @Override
    public final Object process(BitReader bitReader) {
        // Resolve the bit positions of both fields through the reader's offset resolver
        BitField first = this.first;
        ValueCache firstResolver = bitReader.cursor;
        ConfigFactory firstSpec = first.offsetKey;
        int resolveCompoundFieldIndex = firstResolver.getOrCompute(first, firstResolver.offsets, firstSpec);
        BitField second = this.second;
        ValueCache secondResolver = bitReader.cursor;
        ConfigFactory secondSpec = second.offsetKey;
        int resolveCompoundFieldIndex2 = secondResolver.getOrCompute(second, secondResolver.offsets, secondSpec);
        int vendorEntryCount;
        if (bitReader.readFlagAt(resolveCompoundFieldIndex)) {
            // The counted region starts right after the flag bit itself, hence the +1.
            vendorEntryCount = VendorRangeCounter.countVendorEntries(bitReader, resolveCompoundFieldIndex + 1);
        } else {
            vendorEntryCount = bitReader.readUInt16At(resolveCompoundFieldIndex2);
        }
        return vendorEntryCount;
    }

    @Override
    public final boolean isEnabled() {
        // Always enabled; no condition is checked.
        return true;
    }
}
