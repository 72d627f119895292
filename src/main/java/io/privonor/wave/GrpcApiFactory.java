package io.privonor.wave;

import com.squareup.wire.GrpcClient;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class GrpcApiFactory extends Lambda implements Function0 {
    public static final GrpcApiFactory INSTANCE = new GrpcApiFactory();

    public GrpcApiFactory() {
        super(0);
    }

    @Override // kotlin2.jvm.functions.Function0
    public Object invoke() {
        // Each call wraps the client held in ServiceLocator.grpcClient in a new GrpcClientHolder3.
        return new GrpcClientHolder3((GrpcClient) ServiceLocator.grpcClient.getValue());
    }
}
