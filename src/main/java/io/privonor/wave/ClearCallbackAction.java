package io.privonor.wave;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Ignores its argument and clears the pending impression of the bound RequestBinding. The cast
 * always succeeds because the constructor accepts only a RequestBinding.
 */
public final class ClearCallbackAction extends Lambda implements Function1 {
    public final AdHolder this$0;

    public ClearCallbackAction(RequestBinding requestBinding) {
        super(1);
        this.this$0 = requestBinding;
    }

    @Override // kotlin2.jvm.functions.Function1
    public final Object invoke(Object obj) {
        ((RequestBinding) this.this$0).primary.pendingLaunch = null;
        return Unit.INSTANCE;
    }
}
