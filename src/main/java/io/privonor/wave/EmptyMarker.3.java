package io.privonor.wave;

/**
 * Marker interface with no members, so implementing it adds no behavior.
 */
public interface EmptyMarker {
}
