/*
 * Empty final class that declares no fields or methods.
 */
package io.privonor.wave;

public final class PlaceholderHolder2 {}
