/*
 * A shared singleton state that passes 0 to the IndexedState constructor.
 */
package io.privonor.wave;

public final class DefaultState extends IndexedState {
    public static final DefaultState INSTANCE = new DefaultState();

    public DefaultState() {
        super(0);
    }
}
