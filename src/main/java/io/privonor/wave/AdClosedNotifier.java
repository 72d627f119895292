/*
 * Wraps a close notification as a no-argument Kotlin function: invoking it calls onAdClosed on
 * whatever listener the owning fullscreen callback returns at that moment, then yields Unit.
 */
package io.privonor.wave;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AdClosedNotifier extends Lambda implements Function0 {
    public final AbstractFullscreenAdCallback owner;

    public AdClosedNotifier(AbstractFullscreenAdCallback abstractFullscreenAdCallback) {
        super(0);
        this.owner = abstractFullscreenAdCallback;
    }

    @Override // kotlin2.jvm.functions.Function0
    public final Object invoke() {
        this.owner.getListener().onAdClosed();
        return Unit.INSTANCE;
    }
}
