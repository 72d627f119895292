/*
 * Failure callback for sending an inspect event. It always writes a trace log entry, then may
 * report the exception under FAILED_INSPECT_EVENT together with the ad's response through the
 * registrar's error reporter.
 */
package io.privonor.wave;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class InspectEventErrorHandler extends Lambda implements Function1 {
    public final LifecycleRegistrar lifecycleRegistrar;
    public final RetrievedAd retrievedAd;

    public InspectEventErrorHandler(LifecycleRegistrar lifecycleRegistrar, RetrievedAd retrievedAd) {
        super(1);
        this.lifecycleRegistrar = lifecycleRegistrar;
        this.retrievedAd = retrievedAd;
    }

    @Override // kotlin2.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Exception exc = (Exception) obj;
        Intrinsics.checkNotNullParameter(exc, "exception");
        WaveLogger.logTrace("Error trying to send inspect event.", 4);
        // Exceptions that GrpcErrors classifies as internal gRPC errors are only logged, never
        // reported.
        if (!GrpcErrors.isInternalGrpcError(exc)) {
            LogDefaults.log(this.lifecycleRegistrar.sentryReport, "FAILED_INSPECT_EVENT", exc, this.retrievedAd.response, null, 8);
        }
        return Unit.INSTANCE;
    }
}
