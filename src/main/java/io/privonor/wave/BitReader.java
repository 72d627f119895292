package io.privonor.wave;

/**
 * Reads bit-packed values from a byte array using MSB-first bit ordering.
 * <p>
 * A {@link ValueCache} resolves the length and the bit offset of each {@link BitField}.
 * The length is compared with the size of the read only when assertions are enabled.
 * </p>
 * <p>
 * Bit convention: bit 0 is the most significant bit of byte 0 (leftmost),
 * bit 1 is next, and so on. A 6-bit field starting at bit offset 21 reads
 * from bits 21–26.
 * </p>
 */
public final class BitReader {

    /**
     * Held as passed, not copied, so later writes to the array show up in later reads.
     */
    public final byte[] data;

    /**
     * Fixed at construction; every read is checked against it by checkBounds.
     */
    public final int length;

    public final ValueCache cursor;

    public BitReader(final byte[] data) {
        this.data = data;
        this.length = data.length;
        cursor = new ValueCache(this);
    }

    public int readUInt12(final BitField field) {
        // Throws NullPointerException for a null field before the cache is consulted.
        field.getClass();
        assert cursor.getOrCompute(field, cursor.lengths, field.lengthKey) == 12;
        field.getClass();
        final int bitPos = cursor.getOrCompute(field, cursor.offsets, field.offsetKey);
        return readUInt12At(bitPos);
    }

    public int readUInt16(final BitField field) {
        field.getClass();
        assert cursor.getOrCompute(field, cursor.lengths, field.lengthKey) == 16;
        field.getClass();
        final int bitPos = cursor.getOrCompute(field, cursor.offsets, field.offsetKey);
        return readUInt16At(bitPos);
    }

    /**
     * Result ranges 0–63, so the returned byte is never negative.
     */
    public byte readSixBits(final BitField field) {
        field.getClass();
        assert cursor.getOrCompute(field, cursor.lengths, field.lengthKey) == 6;
        field.getClass();
        final int bitPos = cursor.getOrCompute(field, cursor.offsets, field.offsetKey);
        return readSixBitsAt(bitPos);
    }

    /**
     * Reads two consecutive 6-bit values as letters, each value counted from 'A'.
     *
     * @param field the field holding the first 6-bit value of the pair
     *
     * @return the two letters
     */
    public String readLetterPair(final BitField field) {
        // No length assertion here, and the second value is read at offset + 6. Values above 25
        // map to characters after 'Z'.
        field.getClass();
        final int bitPos = this.cursor.getOrCompute(field, this.cursor.offsets, field.offsetKey);
        final char c1 = (char) (this.readSixBitsAt(bitPos) + 'A');
        final char c2 = (char) (this.readSixBitsAt(bitPos + 6) + 'A');
        return String.valueOf(new char[]{c1, c2});
    }

    public boolean readFlag(final BitField field) {
        field.getClass();
        assert cursor.getOrCompute(field, cursor.lengths, field.lengthKey) == 1;
        field.getClass();
        final int bitPos = cursor.getOrCompute(field, cursor.offsets, field.offsetKey);
        return readFlagAt(bitPos);
    }

    /**
     * Returns a long because 36 bits do not fit an int; the result ranges 0 to 2^36 − 1.
     */
    public long readUInt36(final BitField field) {
        field.getClass();
        assert cursor.getOrCompute(field, cursor.lengths, field.lengthKey) == 36;
        field.getClass();
        final int bitPos = cursor.getOrCompute(field, cursor.offsets, field.offsetKey);
        // Example: bitPos 21 gives byte 2, offset 5, hi 3, so 3 + 32 + 1 bits come from bytes 2–7.
        final int byteIdx = bitPos >>> 3;
        final int bitOff = bitPos % 8;
        final int hi = 8 - bitOff;

        if (hi < 4) {
            // start byte has < 4 bits: need 1 top + 4 middle + 1 bottom
            checkBounds(byteIdx, 6);
            // packBits with shift bitOff and width hi moves the hi low bits to the top of the
            // byte, so << 28 lands them at bits 28 + bitOff to 35.
            final long a = (long) (packBits(data[byteIdx], bitOff, hi) & 0xFF) << 28;
            return a
                    | (long) (data[byteIdx + 1] & 0xFF) << (20 + bitOff)
                    | (long) (data[byteIdx + 2] & 0xFF) << (12 + bitOff)
                    | (long) (data[byteIdx + 3] & 0xFF) << (4 + bitOff)
                    | (long) (data[byteIdx + 4] & 0xFF) << (bitOff - 4)
                    | (extractBits(data[byteIdx + 5], 0, bitOff - 4) & 0xFF);
        } else {
            // 4+ bits at start: hi top + 3 middle + remaining bottom
            checkBounds(byteIdx, 5);
            final long a = (long) (packBits(data[byteIdx], bitOff, hi) & 0xFF) << 28;
            // Example: bitOff 4 gives botBits 8, so the whole fifth byte forms the low bits.
            final int botBits = bitOff + 4;
            return a
                    | (long) (data[byteIdx + 1] & 0xFF) << (20 + bitOff)
                    | (long) (data[byteIdx + 2] & 0xFF) << (12 + bitOff)
                    | (long) (data[byteIdx + 3] & 0xFF) << botBits
                    | (extractBits(data[byteIdx + 4], 0, botBits) & 0xFF);
        }
    }

    /**
     * From the readers here, byteIdx is bitPos >>> 3, at most 2^29 − 1, so the sum cannot overflow
     * and a negative bitPos always fails this check.
     */
    public void checkBounds(int byteIdx, int bytesNeeded) {
        if (byteIdx + bytesNeeded > length) {
            throw new ReadOutOfBoundsException(
                    String.format(
                            "read %d bytes at index %d out of bounds for buffer length %d",
                            bytesNeeded, byteIdx, data.length
                    )
            );
        }
    }

    // --- Positional reads (no cursor interaction) ---

    public int readUInt12At(final int bitPos) {
        final int byteIdx = bitPos >>> 3;
        final int bitOff = bitPos % 8;
        final int hi = 8 - bitOff;

        // hi < 4 means bitOff 5–7. Example: bitOff 6 takes 2 + 8 + 2 bits.
        if (hi < 4) {
            // 3 bytes: top bits from byte 0, 4 middle from byte 1, bottom bits from byte 2
            checkBounds(byteIdx, 3);

            final int top = (packBits(data[byteIdx], bitOff, hi) & 0xFF) << 4;

            final int middle = (data[byteIdx + 1] & 0xFF) << (bitOff - 4);

            final int bottom = extractBits(data[byteIdx + 2], 0, bitOff - 4) & 0xFF;
            return top | middle | bottom;
        } else {
            // 2 bytes: hi bits in byte 0, remaining in byte 1
            checkBounds(byteIdx, 2);

            // Covers bitOff 0–4. At bitOff 4 the whole second byte becomes the low 8 bits.
            final int top = (packBits(data[byteIdx], bitOff, hi) & 0xFF) << 4;
            final int bottom = extractBits(data[byteIdx + 1], 0, bitOff + 4) & 0xFF;
            return top | bottom;
        }
    }

    public int readUInt16At(final int bitPos) {
        final int byteIdx = bitPos >>> 3;
        final int bitOff = bitPos % 8;
        final int hi = 8 - bitOff;

        // Any bitOff 1–7 spans three bytes. Example: bitOff 3 takes 5 + 8 + 3 bits.
        if (hi < 8) {
            // 3 bytes: hi bits in byte 0, 8 middle bits in byte 1, remaining bits in byte 2
            checkBounds(byteIdx, 3);

            final int top = (packBits(data[byteIdx], bitOff, hi) & 0xFF) << 8;
            final int middle = (data[byteIdx + 1] & 0xFF) << bitOff;
            final int bottom = extractBits(data[byteIdx + 2], 0, bitOff) & 0xFF;
            return top | middle | bottom;
        } else {
            // byte-aligned: two whole bytes
            checkBounds(byteIdx, 2);

            final int hiVal = (data[byteIdx] & 0xFF) << 8;
            final int loVal = data[byteIdx + 1] & 0xFF;
            return hiVal | loVal;
        }
    }

    public boolean readFlagAt(final int bitPos) {
        final int byteIdx = bitPos >>> 3;
        final int bitOff = bitPos % 8;
        checkBounds(byteIdx, 1);
        // The & 1 drops the sign bits that the promoted byte brings in.
        return ((data[byteIdx] >>> (7 - bitOff)) & 1) == 1;
    }

    public byte readSixBitsAt(final int bitPos) {
        final int byteIdx = bitPos >>> 3;
        final int bitOff = bitPos % 8;
        final int hi = 8 - bitOff; // how many bits in the first byte

        // Offsets 3–7 cross into the next byte. Example: bitOff 5 takes 3 bits from the first byte
        // and 3 from the second.
        if (hi < 6) {
            // spans two bytes
            checkBounds(byteIdx, 2);

            final int loBits = 6 - hi;
            final byte hiPart = packBits(data[byteIdx], loBits, hi);
            final byte loPart = extractBits(data[byteIdx + 1], 0, loBits);
            return (byte) (hiPart | loPart);
        } else {
            checkBounds(byteIdx, 1);
            // fits in one byte
            return extractBits(data[byteIdx], bitOff, 6);
        }
    }

    /**
     * Extracts {@code width} bits from {@code value}, starting at MSB-first position
     * {@code bitOffset} (0 = leftmost), and moves them to the low bits.
     *
     * @param value     the source byte
     * @param bitOffset MSB-first bit position to start extracting from
     * @param width     number of bits to extract (0–8)
     *
     * @return a byte with the extracted bits in its low bits, remaining bits zero
     */
    public static byte extractBits(
            final byte value,
            final int bitOffset,
            final int width
    ) {
        // Requires bitOffset + width ≤ 8; a larger sum makes the shift count negative.
        if (width == 0) return 0;
        // The mask removes the sign bits that >>> brings in from the promoted byte.
        return (byte) (((value >>> (8 - width - bitOffset)) & ((1 << width) - 1)));
    }

    /**
     * Keeps the low {@code width} bits of {@code value} and shifts them left by
     * {@code bitOffset}. A width of 0 returns {@code value} unchanged.
     *
     * @param value     the source byte
     * @param bitOffset number of bits to shift left by
     * @param width     number of low bits of {@code value} to keep
     *
     * @return a byte with the kept bits shifted left, remaining bits zero
     */
    public static byte packBits(
            final byte value,
            final int bitOffset,
            final int width
    ) {
        if (width == 0) return value;
        // Bits shifted past bit 7 are lost in the byte cast. Every caller here keeps bitOffset +
        // width ≤ 8.
        return (byte) ((value & ((1 << width) - 1)) << bitOffset);
    }
}
