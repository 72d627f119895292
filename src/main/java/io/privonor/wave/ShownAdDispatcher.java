/*
 * Callback for an OmEvent that schedules a NativeVideoResumeAction for the owning registry on the
 * UI executor when the event is verified and is an AdItem.
 */
package io.privonor.wave;

import io.privonor.wave.threading.PrivonorExecutorsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ShownAdDispatcher extends Lambda implements Function1 {
    public final AdEventRegistry owner;

    public ShownAdDispatcher(AdEventRegistry adEventRegistry) {
        super(1);
        this.owner = adEventRegistry;
    }

    @Override // kotlin2.jvm.functions.Function1
    public final Object invoke(Object obj) {
        OmEvent it = (OmEvent) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        // Both conditions must hold, so an unverified AdItem or a verified event of another type
        // does nothing.
        if (it.verified && (it instanceof AdItem)) {
            PrivonorExecutorsKt.uiExecutor(new NativeVideoResumeAction(this.owner, it));
        }
        return Unit.INSTANCE;
    }
}
