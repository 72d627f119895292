package io.privonor.wave;

/**
 * The offset of a field that has no place of its own in a string (a part of an entry or of a
 * language code): asking for it throws.
 */
public final class UnsupportedHandler implements ConfigFactory {
    @Override
    public final Object process(BitReader reader) {
        throw new UnsupportedOperationException("field has no fixed offset");
    }

    @Override
    public final boolean isEnabled() {
        return false;
    }
}
