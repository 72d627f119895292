/*
 * Always-enabled Flag that reads the value for BitField V1_PPC_NUMBER_CUSTOM_PURPOSES at the
 * position the reader's ValueCache gives for it.
 */
package io.privonor.wave;

public final class UnsignedByteReader implements Flag {
    @Override
    public final boolean isEnabled() {
        return true;
    }

    @Override
    public final Object process(BitReader reader) {
        BitField bitField = BitField.V1_PPC_NUMBER_CUSTOM_PURPOSES;
        bitField.getClass();
        ValueCache cursor = reader.cursor;
        ConfigFactory spec = bitField.offsetKey;
        // Byte.toUnsignedInt widens without sign extension, so a byte of -1 becomes 255.
        return Integer.valueOf(Byte.toUnsignedInt(reader.readSixBitsAt(cursor.getOrCompute(bitField, cursor.offsets, spec).intValue())));
    }
}
