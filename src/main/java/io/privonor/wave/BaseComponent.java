/*
 * Stateless abstract base; the int constructor delegates to the no-argument one, which does
 * nothing.
 */
package io.privonor.wave;

public abstract class BaseComponent {
    public BaseComponent(int i) {
        this();
    }

    public BaseComponent() {
    }
}
