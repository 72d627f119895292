/*
 * Reports a load timeout to the wrapped preload listener by calling onAdLoadFailed with the shared
 * Timeout failure instance.
 */
package io.privonor.wave;

import io.privonor.wave.mediation.AdapterAdLoadFailureException;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TimeoutAdLoadFailure extends Lambda implements Function0 {
    public final OncePreloadListener listener;

    public TimeoutAdLoadFailure(OncePreloadListener oncePreloadListener) {
        super(0);
        this.listener = oncePreloadListener;
    }

    @Override
    public final Object invoke() {
        this.listener.onAdLoadFailed(AdapterAdLoadFailureException.Timeout.INSTANCE);
        return Unit.INSTANCE;
    }
}
