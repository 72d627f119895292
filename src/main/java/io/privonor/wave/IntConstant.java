/*
 * Flag that ignores the reader, always yields its fixed integer, and always reports itself as not
 * enabled.
 */
package io.privonor.wave;

public final class IntConstant implements Flag {
    public final int value;

    public IntConstant(int value) {
        super();
        this.value = value;
    }

    @Override // io.privonor.wave.Flag
    public final Object process(BitReader reader) {
        return Integer.valueOf(this.value);
    }

    @Override // io.privonor.wave.Flag
    public final boolean isEnabled() {
        return false;
    }
}
