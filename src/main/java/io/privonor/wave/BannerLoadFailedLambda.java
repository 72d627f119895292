/*
 * A deferred callback that holds a banner listener and an exception. When invoked, it passes that
 * exception to onBannerAdLoadFailed, so the failure report can be handed off and run later.
 */
package io.privonor.wave;

import io.privonor.wave.sdk.banner.PrivonorBannerAdListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class BannerLoadFailedLambda extends Lambda<Unit> implements Function0<Unit> {
    public final PrivonorBannerAdListener $listener;
    public final Exception $error;

    public BannerLoadFailedLambda(PrivonorBannerAdListener privonorBannerAdListener, Exception exc) {
        super(0);
        this.$listener = privonorBannerAdListener;
        this.$error = exc;
    }

    @Override // kotlin2.jvm.functions.Function0
    public final Unit invoke() {
        this.$listener.onBannerAdLoadFailed(this.$error);
        return Unit.INSTANCE;
    }
}
