package io.privonor.wave;

/**
 * Yields the sum of the bit field's primary and secondary values, each resolved through the
 * reader's resolver. It is available only when the bit field is.
 */
public final class SummingRule extends CachedValueProvider {
    public final BitField bitField;

    public SummingRule(BitField bitField) {
        super(0);
        this.bitField = bitField;
    }

    @Override // io.privonor.wave.CachedValueProvider
    public final Integer compute(BitReader bitReader) {
        BitField bitField = this.bitField;
        int iIntValue = bitReader.resolver.resolve(bitField, bitReader.resolver.primary, bitField.primaryField);
        BitField bitField2 = this.bitField;
        return bitReader.resolver.resolve(bitField2, bitReader.resolver.secondary, bitField2.secondaryField).intValue() + iIntValue;
    }

    @Override // io.privonor.wave.CachedValueProvider
    public final boolean isAvailable() {
        return this.bitField.isAvailable();
    }
}
