/*
 * Wraps a listener and an exception so the error can be delivered later: invoking it calls the
 * listener's onError with the stored exception and returns Unit.
 */
package io.privonor.wave;

import io.privonor.wave.sdk.PrivonorAdListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OnErrorCallback extends Lambda implements Function0 {
    public final PrivonorAdListener listener;
    public final Exception exception;

    public OnErrorCallback(PrivonorAdListener listener, Exception exception) {
        super(0);
        this.listener = listener;
        this.exception = exception;
    }

    @Override
    public final Object invoke() {
        this.listener.onError(this.exception);
        return Unit.INSTANCE;
    }
}
