package io.privonor.wave;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Runs when IronSource logs that its ad closed: the impression it reported is no longer on screen,
 * so the binding's pending impression is cleared, as the MAX hide broadcast does.
 */
public final class LogCallbackAdapter extends Lambda<Unit> implements Function0<Unit> {
    public final RequestBinding binding;

    public LogCallbackAdapter(RequestBinding requestBinding) {
        super(0);
        Intrinsics.checkNotNullParameter(requestBinding, "callback");
        this.binding = requestBinding;
    }

    @Override
    public final Unit invoke() {
        this.binding.primary.pendingLaunch = null;
        return Unit.INSTANCE;
    }
}
