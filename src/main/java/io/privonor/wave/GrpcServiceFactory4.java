/*
 * A shared zero-argument function object whose invoke wraps the GrpcClient held by ServiceLocator
 * in a new GrpcClientHolder2, so each call yields a separate holder.
 */
package io.privonor.wave;

import com.squareup.wire.GrpcClient;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class GrpcServiceFactory4 extends Lambda implements Function0 {
    public static final GrpcServiceFactory4 INSTANCE = new GrpcServiceFactory4();

    public GrpcServiceFactory4() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new GrpcClientHolder2((GrpcClient) ServiceLocator.grpcClient.getValue());
    }
}
