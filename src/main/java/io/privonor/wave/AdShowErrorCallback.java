/*
 * Zero-argument callback that tells an optional show listener the ad is not available, by passing
 * an AdError2 with that message to onError.
 */
package io.privonor.wave;

import io.privonor.wave.sdk.PrivonorAdShowListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AdShowErrorCallback extends Lambda implements Function0 {

    public final PrivonorAdShowListener listener;

    public AdShowErrorCallback(PrivonorAdShowListener privonorAdShowListener) {
        super(0);
        this.listener = privonorAdShowListener;
    }

    public final Object invoke() {
        PrivonorAdShowListener privonorAdShowListener = this.listener;
        // A null listener is allowed: the call then does nothing and just returns Unit.
        if (privonorAdShowListener != null) {
            privonorAdShowListener.onError(new AdError2("Ad is not available", null, 6));
        }
        return Unit.INSTANCE;
    }
}
