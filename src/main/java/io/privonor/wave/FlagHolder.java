/*
 * Holds one process-wide static boolean flag, false until it is set.
 */
package io.privonor.wave;

public abstract class FlagHolder {
    public static boolean enabled;
}
