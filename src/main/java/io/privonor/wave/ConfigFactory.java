/*
 * A contract extending RequestProcessor with an isEnabled check. It also has static helpers that
 * construct step, provider and rule objects, and a shared UnsupportedHandler instance.
 */
package io.privonor.wave;

public interface ConfigFactory extends RequestProcessor {
    public static final UnsupportedHandler instance = new UnsupportedHandler();

    static PreviousPhaseStep createPreviousPhaseStep(BitField bitField) {
        return new PreviousPhaseStep(bitField);
    }

    static ZeroValueProvider createZeroValueProvider() {
        return new ZeroValueProvider();
    }

    static SummingRule createSummingRule(BitField bitField) {
        return new SummingRule(bitField);
    }

    boolean isEnabled();
}
