/*
 * One-argument function that wraps a received Exception in an AdDisplayError and passes it to the
 * listener's onAdEvent, returning Unit.
 */
package io.privonor.wave;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ExceptionToResultHandler extends Lambda implements Function1 {
    public final AdLifecycleListener target;

    public ExceptionToResultHandler(AdLifecycleListener adLifecycleListener) {
        super(1);
        this.target = adLifecycleListener;
    }

    @Override
    public final Object invoke(Object obj) {
        Exception exc = (Exception) obj;
        // A null exception throws here, so the listener never sees a null error.
        Intrinsics.checkNotNullParameter(exc, "it");
        AdLifecycleListener adLifecycleListener = this.target;
        AdDisplayError adDisplayError = new AdDisplayError(exc, null, 2);
        adLifecycleListener.onAdEvent(adDisplayError);
        return Unit.INSTANCE;
    }
}
