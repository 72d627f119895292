package io.privonor.wave;

import com.squareup.wire.GrpcClient;

import kotlin.jvm.internal.Intrinsics;

/**
 * Wrapper for gRPC client implementation
 * @property grpcClient Underlying gRPC client instance
 */
public final class GrpcClientHolder implements WaveService {
    public final GrpcClient grpcClient;

    /**
     * A null client fails here instead of at the first gRPC call.
     */
    public GrpcClientHolder(GrpcClient client) {
        Intrinsics.checkNotNullParameter(client, "client");
        this.grpcClient = client;
    }
}
