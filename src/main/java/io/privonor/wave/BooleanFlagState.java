/*
 * Component holding a single enabled flag; the base gets 0.
 */
package io.privonor.wave;

public final class BooleanFlagState extends BaseComponent {
    public final boolean enabled;

    public BooleanFlagState(boolean enabled) {
        super(0);
        this.enabled = enabled;
    }
}
