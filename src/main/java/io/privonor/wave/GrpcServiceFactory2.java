/*
 * A shared, stateless factory. Each call wraps the GrpcClient from ServiceLocator's lazy holder in
 * a new GrpcClientWrapper2. The client is created on first access and then reused.
 */
package io.privonor.wave;

import com.squareup.wire.GrpcClient;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class GrpcServiceFactory2 extends Lambda implements Function0 {
    public static final GrpcServiceFactory2 INSTANCE = new GrpcServiceFactory2();

    public GrpcServiceFactory2() {
        super(0);
    }

    @Override // kotlin2.jvm.functions.Function0
    public final Object invoke() {
        return new GrpcClientWrapper2((GrpcClient) ServiceLocator.grpcClient.getValue());
    }
}
