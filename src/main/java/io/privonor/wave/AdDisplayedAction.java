/*
 * Wraps the display notification as a no-argument Kotlin function: invoking it forwards to the
 * callback's listener onAdDisplayed and returns Unit.
 */
package io.privonor.wave;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AdDisplayedAction extends Lambda implements Function0 {
    public final AbstractFullscreenAdCallback $tmp0_rcvr;

    public AdDisplayedAction(AbstractFullscreenAdCallback abstractFullscreenAdCallback) {
        super(0);
        this.$tmp0_rcvr = abstractFullscreenAdCallback;
    }

    @Override
    public final Object invoke() {
        this.$tmp0_rcvr.getListener().onAdDisplayed();
        return Unit.INSTANCE;
    }
}
