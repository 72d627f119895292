/*
 * No-argument function that reports a load failure to the captured listener. Every call passes the
 * same shared AdTypeMismatch.instance as the error, so all failures reported this way carry one
 * identical object.
 */
package io.privonor.wave;

import io.privonor.wave.dsp.ads.PrivonorAdsAdLoadListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AdLoadFailedLambda extends Lambda implements Function0 {
    public final PrivonorAdsAdLoadListener $listener;

    public AdLoadFailedLambda(PrivonorAdsAdLoadListener privonorAdsAdLoadListener) {
        super(0);
        this.$listener = privonorAdsAdLoadListener;
    }

    @Override
    public final Object invoke() {
        this.$listener.onAdLoadFailed(AdTypeMismatch.instance);
        return Unit.INSTANCE;
    }
}
