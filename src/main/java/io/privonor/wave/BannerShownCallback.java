/*
 * Zero-argument callback that forwards a banner-shown event to the listener captured at
 * construction.
 */
package io.privonor.wave;

import io.privonor.wave.sdk.banner.PrivonorBannerAdListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class BannerShownCallback extends Lambda implements Function0 {

    public final PrivonorBannerAdListener listener;

    public BannerShownCallback(PrivonorBannerAdListener privonorBannerAdListener) {
        super(0);
        this.listener = privonorBannerAdListener;
    }

    public final Object invoke() {
        // There is no null check, so a null listener throws NullPointerException when this is
        // invoked.
        this.listener.onBannerAdShown();
        return Unit.INSTANCE;
    }
}
