/*
 * A consent flag that reads the number of custom purposes from the bit string; it is always
 * enabled.
 */
package io.privonor.wave;

/**
 * Provides the number of custom purposes in the consent data
 */
public final class PurposesCountProvider implements Flag {
    @Override // io.privonor.wave.Flag
    public final Object process(BitReader reader) {
        ValueCache valueCache;
        BitField bitField = BitField.PPTC_NUM_CUSTOM_PURPOSES;
        bitField.getClass();
        valueCache = reader.cursor;
        // Gets the field's offset through the cursor's getOrCompute, reads the value there with
        // readSixBitsAt, and boxes it as an Integer.
        return Integer.valueOf((int) reader.readSixBitsAt(((Number) valueCache.getOrCompute(bitField, valueCache.offsets, bitField.offsetKey)).intValue()));
    }

    @Override // io.privonor.wave.Flag
    public final boolean isEnabled() {
        return true;
    }
}
