/*
 * Holds a set of non-negative integers as a BitSet, built from a list or through an IntBitSet
 * builder. Equality and hashing are decided by the bits, and iteration goes through
 * BitSetIterator.
 */
package io.privonor.wave;

import java.util.ArrayList;
import java.util.List;
import java.util.BitSet;

public final class IntBitSet2 extends ItemIterable {
    public final static IntBitSet2 EMPTY = new IntBitSet2(new BitSet());
    public final BitSet bits;

    public IntBitSet2(BitSet bits) {
        this.bits = bits;
    }

    public static IntBitSet2 fromList(List<Integer> list) {
        BitSet bitSet = new BitSet();
        for (Integer num : list) {
            // BitSet.set throws IndexOutOfBoundsException for a negative value, and a null element
            // fails on unboxing. Duplicates collapse into one bit, so [3, 3, 5] yields {3, 5}.
            bitSet.set(num);
        }
        return new IntBitSet2(bitSet);
    }

    public static IntBitSet builder() {
        return new IntBitSet();
    }

    @Override
    public final Object clone() {
        // BitSet.clone copies the bit words, so later changes to either set do not affect the
        // other.
        return new IntBitSet2((BitSet) bits.clone());
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || IntBitSet2.class != obj.getClass()) {
            return false;
        }
        IntBitSet2 intBitSet = (IntBitSet2) obj;
        BitSet bitSet = bits;
        if (bitSet == null) {
            return intBitSet.bits == null;
        }
        return bitSet.equals(intBitSet.bits);
    }

    @Override
    public final int hashCode() {
        BitSet bitSet = bits;
        return 31 + (bitSet == null ? 0 : bitSet.hashCode());
    }

    @Override
    public final String toString() {
        return bits.toString();
    }

    @Override
    public final BitSetIterator nextItem() {
        return new BitSetIterator(this);
    }
}
