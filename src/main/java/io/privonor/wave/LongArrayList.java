/*
 * Growable list of primitive longs, backed by an array that starts with 10 slots and doubles in
 * size whenever it is full.
 */
package io.privonor.wave;

import java.util.Arrays;

public final class LongArrayList {
    public long[] values;
    public int size;

    public LongArrayList() {
        long[] initial = new long[10];
        this.values = initial;
        this.size = 0;
    }

    public final void add(long value) {
        if (this.size == this.values.length) {
            // Growth happens only when every slot is used. For example, the 11th add copies the 10
            // slots into a new array of 20.
            this.values = Arrays.copyOf(this.values, this.size * 2);
        }

        this.values[this.size++] = value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (obj == null) {
            return false;
        } else if (LongArrayList.class != obj.getClass()) {
            return false;
        } else {
            LongArrayList other = (LongArrayList) obj;
            // Compares the full backing arrays, including slots beyond size, and then the sizes.
            return !Arrays.equals(this.values, other.values) ? false : this.size == other.size;
        }
    }

    @Override
    public final int hashCode() {
        // Hashes the same array and size that equals compares, so equal lists produce equal
        // hashes.
        return 31 * (Arrays.hashCode(this.values) + 31) + this.size;
    }
}
