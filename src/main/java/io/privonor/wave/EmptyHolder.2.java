package io.privonor.wave;

/**
 * Has no fields or methods, so every instance carries the same empty state.
 */
public final class EmptyHolder {
}
