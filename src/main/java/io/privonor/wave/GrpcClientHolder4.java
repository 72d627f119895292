/*
 * Implements ProtoServiceContract and keeps the non-null GrpcClient it is constructed with in a
 * final field.
 */
package io.privonor.wave;

import com.squareup.wire.GrpcClient;

import kotlin.jvm.internal.Intrinsics;

public final class GrpcClientHolder4 implements ProtoServiceContract {
    public final GrpcClient client;

    public GrpcClientHolder4(GrpcClient client) {
        Intrinsics.checkNotNullParameter(client, "client");
        this.client = client;
    }
}
