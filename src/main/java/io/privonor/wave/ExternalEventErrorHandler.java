/*
 * Exception callback for a failed external event request: it always writes a trace log, and it
 * reports to the logger's sentryReport only when the exception is not an internal gRPC error.
 */
package io.privonor.wave;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ExternalEventErrorHandler extends Lambda implements Function1 {

    public final ServiceComponents logger;

    public ExternalEventErrorHandler(ServiceComponents waveLaunchController) {
        super(1);
        this.logger = waveLaunchController;
    }

    public final Object invoke(Object obj) {
        Exception exc = (Exception) obj;
        Intrinsics.checkNotNullParameter(exc, "exception");
        WaveLogger.logTrace("Error trying to send logger event.", 4);
        // Internal gRPC errors get only the local trace; all other exceptions are also reported as
        // FAILED_EXTERNAL_EVENT_REQUEST.
        if (!GrpcErrors.isInternalGrpcError(exc)) {
            LogDefaults.log(this.logger.sentryReport, "FAILED_EXTERNAL_EVENT_REQUEST", exc, null, null, 8);
        }
        return Unit.INSTANCE;
    }
}
