/*
 * Deferred action that captures an impression and its listener at construction. When invoked, it
 * passes the impression to the listener's onImpression and returns Unit.
 */
package io.privonor.wave;

import io.privonor.wave.sdk.PrivonorAdImpression;
import io.privonor.wave.sdk.PrivonorImpressionDataListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ImpressionNotifier extends Lambda implements Function0 {
    public final PrivonorAdImpression impression;
    public final PrivonorImpressionDataListener listener;

    public ImpressionNotifier(PrivonorImpressionDataListener privonorImpressionDataListener, PrivonorAdImpression privonorAdImpression) {
        super(0);
        this.listener = privonorImpressionDataListener;
        this.impression = privonorAdImpression;
    }

    @Override
    public final Object invoke() {
        // Runs on whichever thread calls invoke; the captured impression is delivered as-is.
        this.listener.onImpression(this.impression);
        return Unit.INSTANCE;
    }
}
