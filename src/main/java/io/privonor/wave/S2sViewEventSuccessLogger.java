/*
 * One-argument callback for a successful server-to-server view event: it takes the Unit result,
 * rejects null and records a fixed trace message through WaveLogger.logTrace$default before
 * returning Unit.
 */
package io.privonor.wave;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class S2sViewEventSuccessLogger extends Lambda implements Function1 {
    public static final S2sViewEventSuccessLogger INSTANCE = new S2sViewEventSuccessLogger();

    public S2sViewEventSuccessLogger() {
        super(1);
    }

    @Override // kotlin2.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Unit it = (Unit) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        WaveLogger.logTrace$default("S2S View event was sent successfully");
        return Unit.INSTANCE;
    }
}
