/*
 * A flag that is always enabled and hands the bit reader to the lengthKey processor of
 * PPTC_CUSTOM_PURPOSES_CONSENT.
 */
package io.privonor.wave;

public final class PurposesConsentProvider implements Flag {
    @Override
    public final Object process(BitReader bitReader) {
        return BitField.PPTC_CUSTOM_PURPOSES_CONSENT.lengthKey.process(bitReader);
    }

    @Override
    public final boolean isEnabled() {
        return true;
    }
}
