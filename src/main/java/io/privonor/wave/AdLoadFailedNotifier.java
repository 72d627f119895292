/*
 * Defers a load-failure report: it captures a listener and a ConfigException, and on invoke wraps
 * the error in the load-failure exception type and hands it to onAdLoadFailed.
 */
package io.privonor.wave;

import io.privonor.wave.dsp.ads.PrivonorAdsAdLoadFailureException;
import io.privonor.wave.dsp.ads.PrivonorAdsAdLoadListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AdLoadFailedNotifier extends Lambda implements Function0 {
    public final ConfigException error;
    public final PrivonorAdsAdLoadListener listener;

    public AdLoadFailedNotifier(PrivonorAdsAdLoadListener privonorAdsAdLoadListener, ConfigException configException) {
        super(0);
        this.listener = privonorAdsAdLoadListener;
        this.error = configException;
    }

    @Override // kotlin2.jvm.functions.Function0
    public final Object invoke() {
        // A new wrapper is built on each invoke, so invoking twice reports two distinct exception
        // objects around the same error.
        this.listener.onAdLoadFailed(new PrivonorAdsAdLoadFailureException(this.error));
        return Unit.INSTANCE;
    }
}
