/*
 * No-argument function that forwards an ad click to the captured callback's listener.
 * getListener() is read at call time, so whichever listener the callback holds then receives
 * onAdClicked.
 */
package io.privonor.wave;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AdClickedLambda extends Lambda implements Function0 {
    public final AbstractFullscreenAdCallback this$0;

    public AdClickedLambda(AbstractFullscreenAdCallback abstractFullscreenAdCallback) {
        super(0);
        this.this$0 = abstractFullscreenAdCallback;
    }

    @Override
    public final Object invoke() {
        this.this$0.getListener().onAdClicked();
        return Unit.INSTANCE;
    }
}
