/*
 * Stateless singleton Function0. Each invoke wraps the GrpcClient taken from
 * ServiceLocator.grpcClient in a new GrpcClientHolder, so holders are not shared between calls.
 */
package io.privonor.wave;

import com.squareup.wire.GrpcClient;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ClientFactory2 extends Lambda implements Function0 {
    public static final ClientFactory2 INSTANCE = new ClientFactory2();

    public ClientFactory2() {
        super(0);
    }

    @Override // kotlin2.jvm.functions.Function0
    public final Object invoke() {
        return new GrpcClientHolder((GrpcClient) ServiceLocator.grpcClient.getValue());
    }
}
