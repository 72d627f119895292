/*
 * Wraps a load callback in a zero-argument function whose only effect, when invoked, is to report
 * a timeout failure to that callback.
 */
package io.privonor.wave;

import io.privonor.wave.mediation.AdapterAdLoadFailureException;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AdLoadTimeoutCallback extends Lambda<Unit> implements Function0<Unit> {
    public final AdLoadCallback2 callback;

    public AdLoadTimeoutCallback(AdLoadCallback2 adLoadCallback2) {
        super(0);
        this.callback = adLoadCallback2;
    }

    /**
     * Each call reports AdapterAdLoadFailureException.Timeout.INSTANCE, so invoking it twice
     * reports two failures. The callback is used without a null check.
     */
    @Override // kotlin2.jvm.functions.Function0
    public final Unit invoke() {
        this.callback.onAdLoadFailed(AdapterAdLoadFailureException.Timeout.INSTANCE);
        return Unit.INSTANCE;
    }
}
