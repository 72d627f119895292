/*
 * A `ConfigFactory` whose `process` always returns `Integer` 0 without using the reader, and which
 * always reports itself as disabled.
 */
package io.privonor.wave;

public final class ZeroValueProvider implements ConfigFactory {
    public final int value = 0;

    @Override
    public final Object process(BitReader reader) {
        // The reader is never read from, so its position is left unchanged.
        return Integer.valueOf(this.value);
    }

    @Override
    public final boolean isEnabled() {
        return false;
    }
}
