package io.privonor.wave;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Success callback for sending an external logger event: traces the request that was sent.
 */
public final class ExternalEventSuccessCallback extends Lambda implements Function1 {
    public final ExternalEventRequest request;

    public ExternalEventSuccessCallback(ExternalEventRequest request) {
        super(1);
        this.request = request;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((Unit) obj, "it");
        WaveLogger.logTrace("Sent a logger event: " + this.request);
        return Unit.INSTANCE;
    }
}
