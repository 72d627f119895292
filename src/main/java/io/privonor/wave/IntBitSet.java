/*
 * Wraps a java.util.BitSet as a set of non-negative ints that can absorb every element of an
 * IntBitSet2, be copied out into one, and report its highest member.
 */
package io.privonor.wave;

import java.util.BitSet;

public final class IntBitSet {
    public final BitSet bits;

    public IntBitSet() {
        this(new BitSet());
    }

    public final void addAll(IntBitSet2 intBitSet) {
        BitSetIterator bitSetIterator = new BitSetIterator(intBitSet);
        while (bitSetIterator.hasNext()) {
            this.bits.set(((Integer) bitSetIterator.next()).intValue());
        }
    }

    public final IntBitSet2 copy() {
        // clone gives the copy its own bits, so later changes to this set do not show in it.
        return new IntBitSet2((BitSet) this.bits.clone());
    }

    public final int lastSetIndex() {
        // An empty set reports 0, just as a set holding only 0 does, since length 1 minus 1 is 0.
        return this.bits.isEmpty() ? 0 : this.bits.length() - 1;
    }

    public IntBitSet(BitSet bitSet) {
        this.bits = bitSet;
    }
}
