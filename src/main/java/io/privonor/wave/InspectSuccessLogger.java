/*
 * Shared single-argument callback that takes a non-null Unit success result, writes one debug line
 * reporting a successful inspect event post, and returns Unit.
 */
package io.privonor.wave;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class InspectSuccessLogger extends Lambda implements Function1 {
    public static final InspectSuccessLogger INSTANCE = new InspectSuccessLogger();

    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((Unit) obj, "it");
        WaveLogger.logDebug("InspectRepository#postInspectEvent: Successful");
        return Unit.INSTANCE;
    }

    public InspectSuccessLogger() {
        super(1);
    }
}
