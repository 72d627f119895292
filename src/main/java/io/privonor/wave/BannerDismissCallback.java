/*
 * Adapts the banner listener into a no-argument Kotlin function: each invoke forwards one
 * dismissal to onBannerAdDismissed and returns Unit.
 */
package io.privonor.wave;

import io.privonor.wave.sdk.banner.PrivonorBannerAdListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class BannerDismissCallback extends Lambda<Unit> implements Function0<Unit> {
    public final PrivonorBannerAdListener listener;

    @Override
    public final Unit invoke() {
        this.listener.onBannerAdDismissed();
        return Unit.INSTANCE;
    }

    /**
     * The listener is not null-checked here, so a null listener only fails when the function is
     * invoked.
     */
    public BannerDismissCallback(PrivonorBannerAdListener privonorBannerAdListener) {
        super(0);
        this.listener = privonorBannerAdListener;
    }
}
