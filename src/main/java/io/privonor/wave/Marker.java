/*
 * Declares no methods and serves only as a type.
 */
package io.privonor.wave;

public interface Marker {
}
