package io.privonor.wave.dsp.ads;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Why a load from an ad token failed: a cause, a message, or both.
 */
public class PrivonorAdsAdLoadFailureException extends Exception {
    public PrivonorAdsAdLoadFailureException(Throwable cause, String message) {
        super(message, cause);
    }

    public PrivonorAdsAdLoadFailureException(Throwable cause) {
        this(cause, null);
    }

    /**
     * Bit 1 of mask leaves out the cause, bit 2 the message.
     */
    public PrivonorAdsAdLoadFailureException(Throwable cause, String message, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : cause, (mask & 2) != 0 ? null : message);
    }
}
