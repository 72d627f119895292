/*
 * On each invoke, builds a new gRPC call to the S2S wrapper service's View method. Requests are
 * encoded with ViewRequest.ADAPTER and the response is empty. SDK headers are rebuilt from the
 * owner at that moment and attached.
 */
package io.privonor.wave;

import com.squareup.wire.GrpcMethod;
import com.squareup.wire.ProtoAdapter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class S2SViewRequest extends Lambda implements Function0 {
    public final ClickTrackingDependencies owner;

    public S2SViewRequest(ClickTrackingDependencies clickTrackingDependencies) {
        super(0);
        this.owner = clickTrackingDependencies;
    }

    @Override
    public final Object invoke() {
        return GrpcCallMetadataKt.addRequestMetadata(((GrpcClientHolder) this.owner.clickServiceClient).grpcClient.newCall(new GrpcMethod<>(
                "/s2s_wrapper.service.v1.S2SWrapperService/View",
                ViewRequest.ADAPTER,
                ProtoAdapter.EMPTY
        )), this.owner.headers.buildSdkHeaders());
    }
}
