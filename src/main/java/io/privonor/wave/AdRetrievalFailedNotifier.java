/*
 * Defers a load-failure report: when invoked, it hands the captured listener an
 * AdLoadCauseException built from the captured error, then returns Unit.
 */
package io.privonor.wave;

import io.privonor.wave.dsp.ads.PrivonorAdsAdLoadListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AdRetrievalFailedNotifier extends Lambda implements Function0 {
    public final PrivonorAdsAdLoadListener $listener;
    public final Throwable $error;

    public AdRetrievalFailedNotifier(PrivonorAdsAdLoadListener privonorAdsAdLoadListener, Throwable th) {
        super(0);
        this.$listener = privonorAdsAdLoadListener;
        this.$error = th;
    }

    @Override
    public final Object invoke() {
        PrivonorAdsAdLoadListener privonorAdsAdLoadListener = this.$listener;
        Throwable th = this.$error;
        // The listener receives the AdLoadCauseException type rather than the raw Throwable,
        // whatever error was captured.
        privonorAdsAdLoadListener.onAdLoadFailed(new AdLoadCauseException(th));
        return Unit.INSTANCE;
    }
}
