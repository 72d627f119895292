/*
 * Adds a string's hashCode to a running hash, then multiplies, with int overflow wrapping.
 */
package io.privonor.wave;

public abstract class HashUtil {
    public static int combineHash(String str, int hash, int multiplier) {
        return (str.hashCode() + hash) * multiplier;
    }
}
