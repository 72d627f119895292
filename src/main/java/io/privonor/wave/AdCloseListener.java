package io.privonor.wave;

import io.privonor.wave.threading.PrivonorExecutorsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * When an ad closes, sends the billing notifications that are still stored from earlier failures.
 */
public final class AdCloseListener extends Lambda implements Function1 {
    public final BillingRequestManager manager;

    public AdCloseListener(BillingRequestManager billingRequestManager) {
        super(1);
        this.manager = billingRequestManager;
    }

    @Override
    public final Object invoke(Object obj) {
        PrivonorExecutorsKt.cpuExecutor(new RequestBatchStarter(this.manager));
        return Unit.INSTANCE;
    }
}
