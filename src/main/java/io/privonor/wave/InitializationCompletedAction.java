/*
 * Wraps an initialization listener as a zero-argument Kotlin function: each invoke calls
 * onInitializationCompleted on that listener and returns Unit.
 */
package io.privonor.wave;

import io.privonor.wave.dsp.ads.PrivonorAdsInitializationListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Action to notify listener of successful initialization
 */
public final class InitializationCompletedAction extends Lambda implements Function0 {
    public InitializationCompletedAction(PrivonorAdsInitializationListener privonorAdsInitializationListener) {
        // Arity 0 for Lambda, matching Function0.
        super(0);
        this.listener = privonorAdsInitializationListener;
    }
    public final PrivonorAdsInitializationListener listener;

    @Override // kotlin2.jvm.functions.Function0
    public final Object invoke() {
        this.listener.onInitializationCompleted();
        return Unit.INSTANCE;
    }
}
