/*
 * Supplies a new Wire gRPC call for the RequestAd method of the SSP service on each invoke. The
 * call uses the generated request and response adapters and gets the owner's SDK headers attached
 * through addRequestMetadata. The owner's sspServiceClient must be a GrpcClientHolder2, or the
 * cast throws ClassCastException.
 */
package io.privonor.wave;

import com.squareup.wire.GrpcMethod;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RequestAdCall extends Lambda implements Function0 {
    public final AdRequestDependencies owner;

    public RequestAdCall(AdRequestDependencies adRequestDependencies) {
        super(0);
        this.owner = adRequestDependencies;
    }

    @Override // kotlin2.jvm.functions.Function0
    public final Object invoke() {
        AdRequestDependencies adRequestDependencies = this.owner;
        return GrpcCallMetadataKt.addRequestMetadata(((GrpcClientHolder2) adRequestDependencies.sspServiceClient).grpcClient.newCall(new GrpcMethod("/ssp.service.v1.SSPService/RequestAd", RequestAdRequest.ADAPTER, RequestAdResponse.ADAPTER)), adRequestDependencies.headers.buildSdkHeaders());
    }
}
