/*
 * Supplies a new GrpcServiceClient wrapping the Wire GrpcClient read from ServiceLocator; INSTANCE
 * is the shared function object, and each invoke builds another client.
 */
package io.privonor.wave;

import com.squareup.wire.GrpcClient;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class GrpcServiceFactory3 extends Lambda<GrpcServiceClient> implements Function0<GrpcServiceClient> {
    public static final GrpcServiceFactory3 INSTANCE = new GrpcServiceFactory3();

    public GrpcServiceFactory3() {
        super(0);
    }

    @Override
    public final GrpcServiceClient invoke() {
        GrpcClient grpcClient = (GrpcClient) ServiceLocator.grpcClient.getValue();
        return new GrpcServiceClient(grpcClient);
    }
}
