/*
 * Wraps any non-null Throwable as the cause of an ad load failure, checking for null only after
 * the superclass constructor runs.
 */
package io.privonor.wave;

import io.privonor.wave.dsp.ads.PrivonorAdsAdLoadFailureException;

import kotlin.jvm.internal.Intrinsics;

public final class AdLoadCauseException extends PrivonorAdsAdLoadFailureException {
    public AdLoadCauseException(Throwable it) {
        super(it, null, 2, null);
        Intrinsics.checkNotNullParameter(it, "cause");
    }
}
