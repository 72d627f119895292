package io.privonor.wave.dsp.ads;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Why an ad could not be displayed: a cause, a message, or both.
 */
public class PrivonorAdsAdDisplayFailureException extends Exception {
    public PrivonorAdsAdDisplayFailureException(Throwable cause, String message) {
        super(message, cause);
    }

    /**
     * Bit 1 of mask leaves out the cause, bit 2 the message.
     */
    public PrivonorAdsAdDisplayFailureException(Throwable cause, String message, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : cause, (mask & 2) != 0 ? null : message);
    }
}
