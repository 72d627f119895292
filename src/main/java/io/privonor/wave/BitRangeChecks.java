/*
 * Static guards that check values against a BitField's bit width, compare unsigned, and throw
 * ValueOverflowException when a value can't fit. Otherwise they return the input unchanged, so
 * calls can wrap an argument inline.
 */
package io.privonor.wave;

import java.util.ArrayList;
import java.util.List;

public abstract class BitRangeChecks {
    /**
     * The list size must not exceed 2^bitLength − 1 of CORE_NUM_PUB_RESTRICTION; for example, a
     * 6-bit width would accept up to 63 entries.
     */
    public static final List checkListSize(ArrayList arrayList) {
        long size = arrayList.size();
        BitField bitField = BitField.CORE_NUM_PUB_RESTRICTION;
        long bitWidth = (1L << bitField.bitLength()) - 1L;
        if (Long.compareUnsigned(size, bitWidth) > 0) {
            throw new ValueOverflowException(size, bitWidth, bitField);
        }
        return arrayList;
    }

    /**
     * Compares the highest set index with the width itself, not a mask, so with width 8 an index
     * of 8 passes and 9 throws.
     */
    public static final IntBitSet checkValueMax(IntBitSet sdkOptionalBits, BitField bitField) {
        long lastSetIndex = sdkOptionalBits.lastSetIndex();
        long bitWidth = bitField.bitLength();
        if (Long.compareUnsigned(lastSetIndex, bitWidth) > 0) {
            throw new ValueOverflowException(lastSetIndex, bitWidth, bitField);
        }
        return sdkOptionalBits;
    }

    public static final int checkIntBits(int i, BitField bitField) {
        if (bitField.bitLength() > 32) {
            bitField.bitLength();
            // Fields wider than 32 bits are rejected before the value is looked at.
            throw new ValueOverflowException(32L);
        }
        // the int is treated as unsigned
        long j = i & 0xffffffffL;
        int bitWidth = bitField.bitLength();
        if (bitWidth > 64) {
            throw new ValueOverflowException(64L);
        }
        if (bitWidth != 64) {
            // For width 4 the limit is 15; an input of 16 throws, and −1 (4294967295 unsigned)
            // fails every width below 32.
            long maxValue = (1L << bitWidth) - 1L;
            if (Long.compareUnsigned(j, maxValue) > 0) {
                throw new ValueOverflowException(j, maxValue, bitField);
            }
        }
        // The original signed int is returned, not the widened long.
        return i;
    }

    public static final void checkLongBits(long j, BitField bitField) {
        int bitWidth = bitField.bitLength();
        if (bitWidth > 64) {
            throw new ValueOverflowException(64L);
        }
        // Width 64 returns early because Java masks the shift count, so 1L << 64 is 1 and the
        // limit would wrongly become 0.
        if (bitWidth == 64) {
            return;
        }
        long maxValue = (1L << bitWidth) - 1L;
        if (Long.compareUnsigned(j, maxValue) > 0) {
            throw new ValueOverflowException(j, maxValue, bitField);
        }
    }

    public static final IntBitSet checkValueMask(IntBitSet sdkOptionalBits, BitField bitField) {
        long lastSetIndex = sdkOptionalBits.lastSetIndex();
        // Unlike checkValueMax, the highest set index is compared with the mask 2^bitLength − 1;
        // width 3 allows indexes up to 7.
        long bitWidth = (1L << bitField.bitLength()) - 1L;
        if (Long.compareUnsigned(lastSetIndex, bitWidth) > 0) {
            throw new ValueOverflowException(lastSetIndex, bitWidth, bitField);
        }
        return sdkOptionalBits;
    }
}
