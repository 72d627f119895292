/*
 * Declares an empty public interface that requires nothing of implementers.
 */
package io.privonor.wave;

public interface EmptyMarker {
}
