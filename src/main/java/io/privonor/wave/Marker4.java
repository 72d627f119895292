package io.privonor.wave;

/**
 * Marks the ad screen's view model; it declares no members.
 */
public interface Marker4 {
}
