/*
 * ApiService implementation that only holds a GrpcClient and rejects null at construction; it
 * declares no methods of its own.
 */
package io.privonor.wave;

import com.squareup.wire.GrpcClient;

import kotlin.jvm.internal.Intrinsics;

public final class GrpcClientWrapper2 implements ApiService {
    public final GrpcClient client;

    public GrpcClientWrapper2(GrpcClient client) {
        Intrinsics.checkNotNullParameter(client, "client");
        this.client = client;
    }
}
