/*
 * Declares an empty final class with no fields or methods.
 */
package io.privonor.wave;

public final class Placeholder {
}
