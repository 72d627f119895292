/*
 * Declares no members; any behavior comes from the Marker interface alone.
 */
package io.privonor.wave;

public final class NoOpListener implements Marker {
}
