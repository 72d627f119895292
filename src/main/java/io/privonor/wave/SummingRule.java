/*
 * Cached value rule whose value is the sum of a bit field's length and offset, both read through
 * the reader cursor's cache under the field's own keys; for example, length 8 at offset 16 gives
 * 24. The rule is enabled only while the field is active.
 */
package io.privonor.wave;

public final class SummingRule extends CachedValueProvider {
    public final BitField bitField;

    public SummingRule(BitField bitField) {
        super(0);
        this.bitField = bitField;
    }

    @Override // io.privonor.wave.CachedValueProvider
    public final Integer computeValue(BitReader bitReader) {
        BitField bitField = this.bitField;
        int iIntValue = bitReader.cursor.getOrCompute(bitField, bitReader.cursor.lengths, bitField.lengthKey);
        BitField bitField2 = this.bitField;
        return bitReader.cursor.getOrCompute(bitField2, bitReader.cursor.offsets, bitField2.offsetKey).intValue() + iIntValue;
    }

    @Override // io.privonor.wave.CachedValueProvider
    public final boolean isEnabled() {
        return this.bitField.isActive();
    }
}
