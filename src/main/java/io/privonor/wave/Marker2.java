/*
 * Declares no members, so implementing it adds a type and no behavior.
 */
package io.privonor.wave;

public interface Marker2 {
}
