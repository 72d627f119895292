/*
 * Enum with a single constant, LAZY, and no other members.
 */
package io.privonor.wave;

public enum LazyMode {
    LAZY
}
