/*
 * Shared no-argument factory: each invoke builds a new GrpcClientHolder4 around the GrpcClient
 * that ServiceLocator holds.
 */
package io.privonor.wave;

import com.squareup.wire.GrpcClient;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class GrpcServiceFactory extends Lambda implements Function0 {
    public static final GrpcServiceFactory INSTANCE = new GrpcServiceFactory();

    public GrpcServiceFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new GrpcClientHolder4((GrpcClient) ServiceLocator.grpcClient.getValue());
    }
}
