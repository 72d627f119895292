/*
 * Signals that an ad token does not match the requested ad type. Every instance is equal to every
 * other, hashes to one constant and prints as the class name, so the shared instance can stand in
 * for any of them.
 */
package io.privonor.wave;

import io.privonor.wave.dsp.ads.PrivonorAdsAdLoadFailureException;

public final class AdTypeMismatch extends PrivonorAdsAdLoadFailureException {
    public static final AdTypeMismatch instance = new AdTypeMismatch();

    public AdTypeMismatch() {
        super(null, "The provided ad token does not match the requested ad type", 1, null);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Equality depends only on the type, so a newly built instance equals the shared one.
        return other instanceof AdTypeMismatch;
    }

    @Override
    public final int hashCode() {
        return 457407729;
    }

    @Override
    public final String toString() {
        return "AdTypeMismatch";
    }
}
