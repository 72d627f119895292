package io.privonor.wave;

/**
 * Why a full-screen ad could not be displayed: a cause, a message, or both.
 */
public class AdDisplayError extends Exception {
    public AdDisplayError(Throwable cause, String message) {
        super(message, cause);
    }

    /**
     * Bit 1 of mask leaves out the cause, bit 2 the message.
     */
    public AdDisplayError(Throwable cause, String message, int mask) {
        this((mask & 1) != 0 ? null : cause, (mask & 2) != 0 ? null : message);
    }
}
