package io.privonor.wave;

import com.squareup.wire.GrpcClient;

import kotlin.jvm.internal.Intrinsics;

/**
 * The billing tracker service: only stores the Wire GrpcClient that its calls are made on. The
 * constructor rejects null.
 */
public final class GrpcClientHolder3 implements ProtoService {
    public final GrpcClient client;

    public GrpcClientHolder3(GrpcClient client) {
        Intrinsics.checkNotNullParameter(client, "client");
        this.client = client;
    }
}
