/*
 * Abstract unchecked base exception carrying only a message string, so subclasses need no throws
 * clause.
 */
package io.privonor.wave;

public abstract class SdkRuntimeException extends RuntimeException {
    public SdkRuntimeException(String str) {
        super(str);
    }
}
