/*
 * Declares an empty final class with only the default constructor.
 */
package io.privonor.wave;

public final class EmptyPlaceholder {
}
