/*
 * Checked exception whose message joins a numeric code and optional text.
 */
package io.privonor.wave;

public final class CodedException extends Exception {
    public CodedException(int i, String str, Exception exc) {
        super("code: " + i + ", " + (str == null ? "" : str), exc);
    }
}
