/*
 * Iterates the indices of the set bits in an IntBitSet2 in ascending order, boxing each index as
 * an Integer. nextIndex is computed one step ahead, holding the next index to return or -1 once
 * none remain. The bits are read live on every step.
 */
package io.privonor.wave;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class BitSetIterator implements Iterator {
    public final IntBitSet2 bitSet;
    public int nextIndex;

    public BitSetIterator(IntBitSet2 intBitSet) {
        this.bitSet = intBitSet;
        this.nextIndex = firstSetBit();
    }

    /**
     * Returns -1 for an empty set, the same sentinel hasNext tests. For example, bits {2,5} give
     * 2.
     */
    public final int firstSetBit() {
        if (this.bitSet.bits.isEmpty()) {
            return -1;
        }
        return this.bitSet.bits.nextSetBit(0);
    }

    @Override
    public final boolean hasNext() {
        return this.nextIndex != -1;
    }

    @Override
    public final Object next() {
        if (hasNext()) {
            int index = this.nextIndex;
            // Advances before returning. With bits {2,5}, returning 2 moves nextIndex to 5, and
            // returning 5 moves it to -1, so hasNext turns false.
            this.nextIndex = this.bitSet.bits.nextSetBit(index + 1);
            return Integer.valueOf(index);
        }
        throw new NoSuchElementException();
    }
}
