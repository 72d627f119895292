/*
 * Signals that no ad could be shown because none was available for the placement; a shared
 * INSTANCE is provided.
 */
package io.privonor.wave;

import io.privonor.wave.dsp.ads.PrivonorAdsAdDisplayFailureException;

public final class NotAvailableException extends PrivonorAdsAdDisplayFailureException {
    public static final NotAvailableException INSTANCE = new NotAvailableException();

    public NotAvailableException() {
        super(null, "No ad was available for the provided placement", 1, null);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NotAvailableException)) {
            return false;
        }
        NotAvailableException notAvailableException = (NotAvailableException) other;
        // Any two instances count as equal, so the fixed hashCode below stays consistent with
        // equals.
        return true;
    }

    @Override
    public final int hashCode() {
        return 2039218426;
    }

    @Override
    public final String toString() {
        return "NotAvailable";
    }
}
