/*
 * Encodes a set of vendor ids as a TCF-style vendor section, either as a range list or as a plain
 * bitfield. addVendorIds takes one-based ids and stores them zero-based in vendorBits. encode
 * builds range entries and keeps them only while they are shorter than the bitfield, unless
 * allowOutOfRange forces ranges. maxVendorId may be raised beforehand and is never lowered by
 * encode.
 */
package io.privonor.wave;

import java.util.BitSet;

public final class VendorBitSetEncoder {
    public final boolean allowOutOfRange;
    /**
     * Written only when encode is called with true and the range layout is chosen.
     */
    public boolean defaultConsent;
    public final boolean includeMaxVendorId;
    public int maxVendorId;
    public final BitSet vendorBits;
    public final boolean writeRangeFlag;

    public VendorBitSetEncoder(BitSet vendorBits) {
        this.vendorBits = vendorBits;
        this.allowOutOfRange = false;
        this.includeMaxVendorId = true;
        this.writeRangeFlag = true;
    }

    public VendorBitSetEncoder(BitSet vendorBits, boolean allowOutOfRange, boolean includeMaxVendorId, boolean writeRangeFlag) {
        this.vendorBits = vendorBits;
        this.allowOutOfRange = allowOutOfRange;
        this.includeMaxVendorId = includeMaxVendorId;
        this.writeRangeFlag = writeRangeFlag;
    }

    public final VendorBitSetEncoder addVendorIds(IntBitSet2 vendorIds) {
        BitSetIterator iterator = new BitSetIterator(vendorIds);
        while (iterator.hasNext()) {
            int vendorId = (Integer) iterator.next();
            if (vendorId <= 0) {
                throw new IndexOutOfBoundsException("vendorId < 1: " + vendorId);
            }
            // vendor ids start at 1, bit indices at 0
            this.vendorBits.set(vendorId - 1);
        }
        return this;
    }

    public final TcfFieldWriter encode(boolean bool) {
        boolean z;
        TcfFieldWriter writer = new TcfFieldWriter(0);
        int iLength = this.vendorBits.length();
        // With no vendors, only a zero max id and a false range flag are written, whatever the
        // option flags say.
        if (iLength == 0) {
            writer.writeLong(0L, BitField.CORE_VENDOR_MAX_VENDOR_ID);
            writer.writeBoolean(false, BitField.CORE_VENDOR_IS_RANGE_ENCODING);
            return writer;
        }
        this.maxVendorId = Math.max(iLength, this.maxVendorId);
        BitSet bitSet = this.vendorBits;
        TcfFieldWriter writer2 = new TcfFieldWriter(0);
        int iNextSetBit = bitSet.get(0) ? 0 : bitSet.nextSetBit(0);
        int i = 0;
        // Each pass covers one run of consecutive set bits. For example, bits 0-2 and 9 (ids 1-3
        // and 10) give a range entry 1..3 and a single entry 10, so i ends at 2.
        do {
            int iNextClearBit = bitSet.nextClearBit(iNextSetBit);
            if (iNextClearBit - iNextSetBit == 1) {
                writer2.writeBoolean(false, BitField.CORE_VENDOR_IS_RANGE_ENCODING);
                writer2.writeInt(iNextSetBit + 1, BitField.START_OR_ONLY_VENDOR_ID);
            } else {
                writer2.writeBoolean(true, BitField.CORE_VENDOR_IS_RANGE_ENCODING);
                writer2.writeInt(iNextSetBit + 1, BitField.START_OR_ONLY_VENDOR_ID);
                writer2.writeInt(iNextClearBit, BitField.END_VENDOR_ID);
            }
            i++;
            iNextSetBit = bitSet.nextSetBit(iNextClearBit);
            // nextSetBit returns -1 once no set bit remains, which ends the loop.
            if (iNextSetBit <= 0) {
                break;
            }
            // Current size of the range data in bits: full words, plus bits used in the open word,
            // plus extraBits when positive.
            int i2 = writer2.words.size * 64;
            int i3 = 64 - writer2.bitsLeft;
            int value = writer2.extraBits;
            if (value < 0) {
                value = 0;
            }
            // keep building ranges while they stay shorter than a plain bitfield
            z = value + (i3 + i2) < this.vendorBits.length() || this.allowOutOfRange;
        } while (z);
        if (this.includeMaxVendorId) {
            writer.writeInt(this.maxVendorId, BitField.CORE_VENDOR_MAX_VENDOR_ID);
        }
        int i4 = writer2.words.size * 64;
        int i5 = 64 - writer2.bitsLeft;
        int value2 = writer2.extraBits;
        if (value2 < 0) {
            value2 = 0;
        }
        // The same size test as in the loop picks the layout, so a loop that stopped on size also
        // leads to the bitfield here.
        if (i5 + value2 + i4 < this.vendorBits.length() || this.allowOutOfRange) {
            if (this.writeRangeFlag) {
                writer.writeBoolean(true, BitField.IS_A_RANGE);
            }
            if (bool) {
                writer.writeBoolean(this.defaultConsent, BitField.V1_VENDOR_DEFAULT_CONSENT);
            }
            writer.writeInt(i, BitField.NUM_ENTRIES);
            writer.append(writer2);
        } else {
            writer.writeBoolean(false, BitField.IS_A_RANGE);
            // Bits used in the last 64-bit word: a length of 70 gives 6, and a length of 64 gives
            // 64 rather than 0.
            int i6 = iLength % 64;
            if (i6 == 0) {
                i6 = 64;
            }
            long[] array = this.vendorBits.toLongArray();
            int i7 = 0;
            while (i7 < array.length - 1) {
                // Reversing puts the lowest vendor index of each word in its highest bit. The
                // final shift keeps only the top i6 bits of the last word.
                writer.writeBits(64, Long.reverse(array[i7]));
                i7++;
            }
            writer.writeBits(i6, Long.reverse(array[array.length - 1]) >>> (64 - i6));
            // Zero bits fill the gap up to maxVendorId, for example 30 bits when maxVendorId is
            // 100 and the length is 70.
            writer.writePadding(this.maxVendorId - this.vendorBits.length());
        }
        return writer;
    }
}
