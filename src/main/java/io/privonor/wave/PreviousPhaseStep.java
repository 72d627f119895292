/*
 * Derives a BitField's value from the field declared just before it, reading that field's cached
 * length and offset through the reader's cursor. The step is enabled only while that preceding
 * field is active.
 */
package io.privonor.wave;

public final class PreviousPhaseStep extends CachedValueProvider {
    public final BitField phase;

    public PreviousPhaseStep(BitField bitField) {
        super(0);
        this.phase = bitField;
    }

    // Sums the two cached values of the preceding field.
    @Override
    public final Integer computeValue(BitReader reader) {
        // ordinal() - 1 requires that phase is not the first constant; the first would index -1
        // and throw ArrayIndexOutOfBoundsException.
        BitField previous = BitField.values()[this.phase.ordinal() - 1];
        ValueCache primary = reader.cursor;
        int intValue = primary.getOrCompute(previous, primary.lengths, previous.lengthKey);
        ValueCache secondary = reader.cursor;
        return secondary.getOrCompute(previous, secondary.offsets, previous.offsetKey).intValue() + intValue;
    }

    @Override
    public final boolean isEnabled() {
        return BitField.values()[this.phase.ordinal() - 1].isActive();
    }
}
