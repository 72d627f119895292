/*
 * Binds a show listener and an error into a zero-argument function that, when invoked, delivers
 * that error to the listener.
 */
package io.privonor.wave;

import io.privonor.wave.sdk.PrivonorAdShowListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AdShowErrorNotifier extends Lambda<Unit> implements Function0<Unit> {
    public final PrivonorAdShowListener listener;
    public final AdError2 error;

    public AdShowErrorNotifier(PrivonorAdShowListener privonorAdShowListener, AdError2 adError2) {
        super(0);
        this.listener = privonorAdShowListener;
        this.error = adError2;
    }

    /**
     * A null listener is allowed. The call then does nothing and still returns Unit, so callers
     * can schedule it without checking the listener first.
     */
    @Override // kotlin2.jvm.functions.Function0
    public final Unit invoke() {
        PrivonorAdShowListener privonorAdShowListener = this.listener;
        if (privonorAdShowListener != null) {
            privonorAdShowListener.onError(this.error);
        }
        return Unit.INSTANCE;
    }
}
