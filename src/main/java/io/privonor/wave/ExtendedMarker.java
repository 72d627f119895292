/*
 * Marker interface that adds no members to `AdLifecycleListener`.
 */
package io.privonor.wave;

public interface ExtendedMarker extends AdLifecycleListener {
}
