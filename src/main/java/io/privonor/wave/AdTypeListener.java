/*
 * Callback that ignores which ad type it receives and, on each call, queues a RequestBatchStarter
 * for the owning BillingRequestManager on the CPU executor, then returns Unit.
 */
package io.privonor.wave;

import io.privonor.wave.ad.AdType;
import io.privonor.wave.threading.PrivonorExecutorsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AdTypeListener extends Lambda implements Function1 {
    public final BillingRequestManager owner;

    public AdTypeListener(BillingRequestManager managerArg) {
        super(1);
        this.owner = managerArg;
    }


    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((AdType) obj, "it");
        BillingRequestManager billingRequestManager = this.owner;
        // A null owner ends the call with a NullPointerException from throw null, before anything
        // is queued.
        if (billingRequestManager == null) {
            throw null;
        }
        PrivonorExecutorsKt.cpuExecutor(new RequestBatchStarter(billingRequestManager));
        return Unit.INSTANCE;
    }


}
