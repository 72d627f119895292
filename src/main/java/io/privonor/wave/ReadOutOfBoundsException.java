package io.privonor.wave;

/**
 * Thrown by BitReader when a read goes past the end of its bytes, as for a truncated string.
 */
public final class ReadOutOfBoundsException extends SdkRuntimeException {
    public ReadOutOfBoundsException(String message) {
        super(message);
    }
}
