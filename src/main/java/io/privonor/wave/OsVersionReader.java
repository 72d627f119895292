/*
 * Returns the os.version system property, or null when absent or unreadable.
 */
package io.privonor.wave;

public final class OsVersionReader {
    public static final String getOsVersion() {
        try {
            return System.getProperty("os.version");
        } catch (Exception unused) {
            return null;
        }
    }
}
