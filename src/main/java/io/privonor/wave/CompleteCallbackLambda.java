/*
 * Zero-argument callback that reports a finished load for the stored ad id to the stored listener
 * and returns Unit.
 */
package io.privonor.wave;

import io.privonor.wave.sdk.PrivonorAdListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CompleteCallbackLambda extends Lambda implements Function0 {
    public final PrivonorAdListener listener;
    public final String adId;

    public CompleteCallbackLambda(String adId, PrivonorAdListener listener) {
        super(0);
        this.listener = listener;
        this.adId = adId;
    }

    @Override
    public final Object invoke() {
        // Each invoke reports again, so repeated calls notify the listener repeatedly.
        listener.onAdLoad(this.adId);
        return Unit.INSTANCE;
    }
}
