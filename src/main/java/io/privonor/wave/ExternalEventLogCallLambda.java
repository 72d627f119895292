/*
 * Builds a gRPC call to the external-events LogEvent method from the shared client in the
 * dependencies, with SDK headers attached.
 */
package io.privonor.wave;

import com.squareup.wire.GrpcMethod;
import com.squareup.wire.ProtoAdapter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ExternalEventLogCallLambda extends Lambda implements Function0 {
    public final ServiceDependencies $deps;

    public ExternalEventLogCallLambda(ServiceDependencies deps) {
        super(0);
        this.$deps = deps;
    }

    @Override
    public final Object invoke() {
        // Each invoke makes a fresh call that encodes requests with ExternalEventRequest.ADAPTER
        // and decodes the empty reply with ProtoAdapter.EMPTY. The cast requires serviceClient to
        // be a GrpcClientHolder4.
        return GrpcCallMetadataKt.addRequestMetadata(
                ((GrpcClientHolder4) this.$deps.serviceClient).client.newCall(
                        new GrpcMethod("/external_events.service.v3.ExternalEventsService/LogEvent",
                                ExternalEventRequest.ADAPTER,
                                ProtoAdapter.EMPTY)),
                this.$deps.headers.buildSdkHeaders());
    }
}
