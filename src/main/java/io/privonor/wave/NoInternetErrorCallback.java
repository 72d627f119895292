/*
 * Deferred task that reports a no-connection error to an optional show listener. With a null
 * listener it does nothing and just returns Unit.
 */
package io.privonor.wave;

import io.privonor.wave.sdk.PrivonorAdShowListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NoInternetErrorCallback extends Lambda implements Function0 {
    public final PrivonorAdShowListener listener;

    @Override
    public final Object invoke() {
        PrivonorAdShowListener listener = this.listener;
        if (listener != null) {
            listener.onError(new AdError2("No Internet Connection", null, 6));
        }
        return Unit.INSTANCE;
    }

    public NoInternetErrorCallback(PrivonorAdShowListener listener) {
        super(0);
        this.listener = listener;
    }
}
