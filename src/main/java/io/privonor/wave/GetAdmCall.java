/*
 * Builds a new gRPC call for the GetAdm method, encoding requests with GetAdmRequest.ADAPTER and
 * decoding responses with RequestAdResponse.ADAPTER. It attaches the SDK headers to the call as
 * request metadata.
 */
package io.privonor.wave;

import com.squareup.wire.GrpcMethod;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class GetAdmCall extends Lambda implements Function0 {

    public final ServiceContext owner;

    public GetAdmCall(final ServiceContext serviceContext) {
        super(0);
        this.owner = serviceContext;
    }

    @Override
    public final Object invoke() {
        return GrpcCallMetadataKt.addRequestMetadata(((GrpcClientHolder2) this.owner.client).grpcClient.newCall(new GrpcMethod("/ssp.service.v1.SSPService/GetAdm", GetAdmRequest.ADAPTER, RequestAdResponse.ADAPTER)), this.owner.headers.buildSdkHeaders());
    }

}
