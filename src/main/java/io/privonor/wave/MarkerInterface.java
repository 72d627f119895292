/*
 * Declares an interface with no members.
 */
package io.privonor.wave;

public interface MarkerInterface {
}
