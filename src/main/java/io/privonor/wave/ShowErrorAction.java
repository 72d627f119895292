/*
 * Wraps a show failure as a zero-argument Kotlin function: invoking it passes the adapter's
 * exception to the interstitial listener's show listener, which is read when invoke runs rather
 * than when the action is built.
 */
package io.privonor.wave;

import io.privonor.wave.mediation.AdapterAdShowFailureException;
import io.privonor.wave.sdk.PrivonorAdShowListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Action to handle ad show failure
 * @property failure Exception from adapter
 */
public final class ShowErrorAction extends Lambda implements Function0 {
    public ShowErrorAction(AbstractInterstitialListener abstractInterstitialListener, AdapterAdShowFailureException adapterAdShowFailureException) {
        super(0);
        this.showHandler = abstractInterstitialListener;
        this.failure = adapterAdShowFailureException;
    }
    public final AbstractInterstitialListener showHandler;
    public final AdapterAdShowFailureException failure;

    @Override // kotlin2.jvm.functions.Function0
    public final Object invoke() {
        // With no show listener set, the failure is dropped without any other report.
        PrivonorAdShowListener showListener = this.showHandler.getShowListener();
        if (showListener != null) {
            showListener.onError(this.failure);
        }
        return Unit.INSTANCE;
    }
}
