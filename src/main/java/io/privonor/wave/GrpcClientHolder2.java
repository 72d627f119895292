/*
 * Implements BiddingService by keeping the non-null GrpcClient passed in at construction; no
 * methods are added here.
 */
package io.privonor.wave;

import com.squareup.wire.GrpcClient;

import kotlin.jvm.internal.Intrinsics;

public final class GrpcClientHolder2 implements BiddingService {

    public final GrpcClient grpcClient;

    public GrpcClientHolder2(GrpcClient client) {
        Intrinsics.checkNotNullParameter(client, "client");
        grpcClient = client;
    }
}
