/*
 * Empty final class with no members besides the default constructor.
 */
package io.privonor.wave;

public final class PlaceholderHolder {}
