/*
 * Empty final class with no fields or methods of its own.
 */
package io.privonor.wave;

public final class UtilityHolder {}
