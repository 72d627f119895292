/*
 * Holds one global mutable switch, false until some code sets it.
 */
package io.privonor.wave;

public abstract class DebugFlags {
    public static boolean enabled = false;
}
