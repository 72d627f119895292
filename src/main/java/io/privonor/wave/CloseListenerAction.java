/*
 * Forwards a close event to the interstitial listener's show listener. The show listener is
 * fetched when invoke runs, not at construction, so one that is set or cleared later is honoured,
 * and a null one makes the call a no-op.
 */
package io.privonor.wave;

import io.privonor.wave.sdk.PrivonorAdShowListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CloseListenerAction extends Lambda implements Function0 {
    public final AbstractInterstitialListener interstitialListener;

    @Override // kotlin2.jvm.functions.Function0
    public final Object invoke() {
        PrivonorAdShowListener privonorAdShowListener = this.interstitialListener.getShowListener();
        if (privonorAdShowListener != null) {
            privonorAdShowListener.onClose();
        }
        return Unit.INSTANCE;
    }

    public CloseListenerAction(AbstractInterstitialListener abstractInterstitialListener) {
        super(0);
        this.interstitialListener = abstractInterstitialListener;
    }
}
