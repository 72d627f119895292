/*
 * A one-argument callback that only null-checks the event it receives, then tells the owning
 * lifecycle listener that the ad was shown, and returns Unit.
 */
package io.privonor.wave;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SignalCallback extends Lambda implements Function1 {
    public final AdLifecycleListener owner;

    public SignalCallback(AdLifecycleListener adLifecycleListener) {
        super(1);
        this.owner = adLifecycleListener;
    }

    @Override // kotlin2.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((OmEvent) obj, "it");
        this.owner.onAdShown();
        return Unit.INSTANCE;
    }
}
