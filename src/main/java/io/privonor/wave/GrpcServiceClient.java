/*
 * Wraps a Wire `GrpcClient` as a `WireService`; callers reach the client to create calls, as the
 * config request does.
 */
package io.privonor.wave;

import com.squareup.wire.GrpcClient;

import kotlin.jvm.internal.Intrinsics;

public final class GrpcServiceClient implements WireService {
    public final GrpcClient client;

    public GrpcServiceClient(GrpcClient client) {
        Intrinsics.checkNotNullParameter(client, "client");
        this.client = client;
    }
}
