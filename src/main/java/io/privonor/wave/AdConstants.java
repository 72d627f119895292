/*
 * An empty final class with no fields, constructors or methods.
 */
package io.privonor.wave;

public final class AdConstants {}
