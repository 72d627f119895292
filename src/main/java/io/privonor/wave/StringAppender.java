/*
 * Appends a string and one character to a builder and returns the builder's whole text.
 */
package io.privonor.wave;

public abstract class StringAppender {
    public static String appendChar(StringBuilder sb, String str, char c) {
        sb.append(str);
        sb.append(c);
        return sb.toString();
    }
}
