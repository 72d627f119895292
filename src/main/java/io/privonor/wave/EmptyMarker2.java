/*
 * Declares an empty final class with no fields, methods or behaviour.
 */
package io.privonor.wave;

public final class EmptyMarker2 {
}
