package io.privonor.wave;

/**
 * Holds nothing, so instances differ only by identity.
 */
public final class EmptyMarker {
}
