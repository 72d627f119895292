/*
 * Packs bit fields most significant bit first into 64-bit words: full words go into words, and the
 * partial word sits in current with bitsLeft free low bits. Padding from the constructor or
 * writePadding is only counted in extraBits. It becomes zero bits at the next writeBits, including
 * the one encode makes. append copies another writer's bits and pending padding after this
 * writer's.
 */
package io.privonor.wave;

/**
 * Writes values MSB-first into 64-bit words and encodes them as a URL-safe Base64 consent string
 * segment. Zero padding is kept pending in extraBits and written before the next value.
 */
public final class TcfFieldWriter {
    public final LongArrayList words = new LongArrayList();
    public long current;
    public int bitsLeft = 64;
    public int extraBits;

    public TcfFieldWriter(int extraBits) {
        this.extraBits = extraBits;
    }

    public final void writeInt(int value, BitField field) {
        BitRangeChecks.checkIntBits(value, field);
        // The mask stops a negative int from sign-extending into the long's upper bits before put
        // trims it to the field length.
        writeBits(field.bitLength(), value & 0xffffffffL);
    }

    public final void writeInt(int bits, int value) {
        writeBits(bits, value & 0xffffffffL);
    }

    public final void writeLong(long value, BitField field) {
        BitRangeChecks.checkLongBits(value, field);
        writeBits(field.bitLength(), value);
    }

    public final void writeLong(int bits, long value) {
        writeBits(bits, value);
    }

    public final void writeBoolean(boolean value, BitField field) {
        writeBits(field.bitLength(), value ? 1L : 0L);
    }

    /**
     * Each letter takes one CHAR field, counted from 'A'.
     */
    public final void writeString(String value, BitField field) {
        if (value.length() * BitField.CHAR.bitLength() != field.bitLength()) {
            throw new IllegalArgumentException(value + " does not fit " + field);
        }
        for (int i = 0; i < value.length(); i++) {
            // For example, "EN" writes 4 and then 13.
            writeInt(value.charAt(i) - 'A', BitField.CHAR);
        }
    }

    /**
     * Bit i of the field holds id i + 1 of the set.
     */
    public final void writeBitField(IntBitSet2 ids, int bits) {
        for (int i = 0; i < bits; i++) {
            writeBits(1, ids.bits.get(i + 1) ? 1L : 0L);
        }
    }

    public final void writePadding(int bits) {
        this.extraBits += bits;
    }

    public final void append(TcfFieldWriter other) {
        for (int i = 0; i < other.words.size; i++) {
            writeBits(64, other.words.values[i]);
        }
        // Next come the other writer's partial word bits, shifted down: with bitsLeft 60 that is
        // its top 4 bits.
        writeBits(64 - other.bitsLeft, other.current >>> other.bitsLeft);
        writePadding(Math.max(other.extraBits, 0));
    }

    public final void writeBits(int bits, long value) {
        int padding = this.extraBits;
        this.extraBits = 0;
        while (padding > 0) {
            // Padding goes out in chunks of at most 64, the most that put takes at once.
            int n = Math.min(padding, 64);
            put(n, 0L);
            padding -= n;
        }
        put(bits, value);
    }

    private void put(int bits, long value) {
        if (bits == 0) {
            return;
        }
        // A 64-bit value is left unmasked because (1L << 64) wraps to 1 in Java, which would give
        // a zero mask.
        if (bits < 64) {
            value &= (1L << bits) - 1L;
        }
        if (bits <= this.bitsLeft) {
            this.bitsLeft -= bits;
            this.current |= value << this.bitsLeft;
            if (this.bitsLeft == 0) {
                this.words.add(this.current);
                this.current = 0L;
                this.bitsLeft = 64;
            }
        } else {
            // When the value does not fit, its top bits fill current, the word is stored, and the
            // recursive call masks off those bits and writes the rest into a fresh word. For
            // example, 10 bits with 4 left gives 4 now and 6 next.
            int rest = bits - this.bitsLeft;
            this.current |= value >>> rest;
            this.words.add(this.current);
            this.current = 0L;
            this.bitsLeft = 64;
            put(rest, value);
        }
    }

    public final String encode() {
        // Writing zero bits flushes any pending padding so that it is counted in the length.
        writeBits(0, 0L);
        int bits = this.words.size * 64 + (64 - this.bitsLeft);
        // Rounds up to whole bytes, for example 70 bits gives 9, and the partial word's unused low
        // bits are zero.
        byte[] bytes = new byte[(bits + 7) / 8];
        for (int i = 0; i < bytes.length; i++) {
            long word = (i / 8) < this.words.size ? this.words.values[i / 8] : this.current;
            bytes[i] = (byte) (word >>> (56 - (i % 8) * 8));
        }
        return CodecUtils.base64Encode(bytes);
    }
}
