/*
 * Deferred action that reports a display failure. When invoked, it wraps the stored AdDisplayError
 * in a PrivonorAdsAdDisplayFailureException and passes it to onAdDisplayFailed on the listener
 * that the stored callback returns.
 */
package io.privonor.wave;

import io.privonor.wave.dsp.ads.PrivonorAdsAdDisplayFailureException;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DisplayFailureLambda extends Lambda implements Function0 {
    public final AbstractFullscreenAdCallback callback;

    public final AdDisplayError error;

    public DisplayFailureLambda(AbstractFullscreenAdCallback abstractFullscreenAdCallback, AdDisplayError adDisplayError) {
        super(0);
        this.callback = abstractFullscreenAdCallback;
        this.error = adDisplayError;
    }

    @Override
    public final Object invoke() {
        this.callback.getListener().onAdDisplayFailed(new PrivonorAdsAdDisplayFailureException(this.error, null, 2, null));
        return Unit.INSTANCE;
    }
}
