/*
 * A zero-argument callback that calls onShow on the host's show listener and returns Unit, doing
 * nothing when no listener is set.
 */
package io.privonor.wave;

import io.privonor.wave.sdk.PrivonorAdShowListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ShowListenerCallback extends Lambda implements Function0 {
    public final AbstractInterstitialListener host;

    @Override
    public final Object invoke() {
        // The listener is read when the callback runs, not when it is built, so a listener
        // attached in between is still notified.
        PrivonorAdShowListener showListener = this.host.getShowListener();
        if (showListener != null) {
            showListener.onShow();
        }
        return Unit.INSTANCE;
    }

    public ShowListenerCallback(AbstractInterstitialListener abstractInterstitialListener) {
        super(0);
        this.host = abstractInterstitialListener;
    }
}
