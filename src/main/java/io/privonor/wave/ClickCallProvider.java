package io.privonor.wave;

import com.squareup.wire.GrpcMethod;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Provider class for creating a new gRPC call for the "Click" method of the S2SWrapperService.
 * This class is responsible for constructing and adapting the gRPC method call with necessary metadata.
 */
public final class ClickCallProvider extends Lambda implements Function0 {

    /**
     * The ClickTrackingDependencies instance that provides the necessary dependencies.
     */
    public final ClickTrackingDependencies owner;

    /**
     * Constructor for ClickCallProvider.
     *
     * @param clickTrackingDependencies The tracking dependencies used to create the gRPC call.
     */
    public ClickCallProvider(ClickTrackingDependencies clickTrackingDependencies) {
        // Arity 0 matches Function0; invoke takes no arguments.
        super(0);
        // Only the holder is kept; the client and headers are read on every invoke, so each call
        // is new and carries the headers current at that moment.
        this.owner = clickTrackingDependencies;
    }

    /**
     * Creates a new gRPC call to the "Click" method of the S2SWrapperService.
     * Adds necessary request metadata to the call before returning it.
     *
     * @return The gRPC call for the "Click" method, adapted with request metadata.
     */
    @Override
    public final Object invoke() {
        // Create a new gRPC method call for S2SWrapperService's "Click" method
        return GrpcCallMetadataKt.addRequestMetadata(
                ((GrpcClientHolder) this.owner.clickServiceClient).grpcClient.newCall(
                        new GrpcMethod(
                                "/s2s_wrapper.service.v1.S2SWrapperService/Click",
                                ClickRequest.ADAPTER,
                                ClickResponse.ADAPTER
                        )
                ),
                this.owner.headers.buildSdkHeaders()
        );
    }
}
