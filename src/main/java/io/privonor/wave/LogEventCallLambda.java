/*
 * A deferred factory: each invoke opens a new gRPC call to the LogEvent method, encoding with
 * InspectEvent.ADAPTER and expecting an empty response, and attaches SDK headers freshly built
 * from the owner.
 */
package io.privonor.wave;

import com.squareup.wire.GrpcMethod;
import com.squareup.wire.ProtoAdapter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LogEventCallLambda extends Lambda implements Function0 {
    public final InspectRequestSender owner;

    public LogEventCallLambda(InspectRequestSender inspectRequestSender) {
        super(0);
        this.owner = inspectRequestSender;
    }

    @Override
    public final Object invoke() {
        // The cast requires owner.inspectService to be a GrpcClientWrapper2; otherwise invoke
        // throws ClassCastException.
        return GrpcCallMetadataKt.addRequestMetadata(((GrpcClientWrapper2) this.owner.inspectService).client.newCall(new GrpcMethod("/inspect.service.v1.InspectService/LogEvent", InspectEvent.ADAPTER, ProtoAdapter.EMPTY)), this.owner.headers.buildSdkHeaders());
    }
}
