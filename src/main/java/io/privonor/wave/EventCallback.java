/*
 * Callback for an asynchronous gRPC event call whose response type is Unit; it only logs. A
 * failure logs the event name at trace level, and a success logs the event name with the id of the
 * placement in the RequestAdResponse given at construction.
 */
package io.privonor.wave;

import com.squareup.wire.GrpcCall;

import java.io.IOException;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class EventCallback implements GrpcCall.Callback {
    public final String eventName;
    public final RequestAdResponse placement;

    public EventCallback(String eventName, RequestAdResponse placement) {
        this.eventName = eventName;
        this.placement = placement;
    }

    @Override // com.squareup.wire.GrpcCall.Callback
    public final void onFailure(GrpcCall call, IOException exception) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(exception, "exception");
        // The exception itself is neither logged nor rethrown; only the event name is recorded.
        WaveLogger.logTrace("Failure trying to send an event: " + this.eventName, 4);
    }

    @Override // com.squareup.wire.GrpcCall.Callback
    public final void onSuccess(GrpcCall call, Object obj) {
        Unit response = (Unit) obj;
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");
        // Dereferences the response's placement, so a null response throws here on success.
        WaveLogger.logDebug("Successful Event: " + this.eventName + " placement: " + this.placement.placement.id);
    }
}
