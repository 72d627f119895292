package io.privonor.wave;

import com.squareup.wire.GrpcClient;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The client of the external events service (EventTracker's eventClient) over the shared
 * GrpcClient.
 */
public final class ExternalEventServiceFactory extends Lambda<ExternalEventService> implements Function0<ExternalEventService> {
    public static final ExternalEventServiceFactory INSTANCE = new ExternalEventServiceFactory();

    public ExternalEventServiceFactory() {
        super(0);
    }

    @Override
    public final ExternalEventService invoke() {
        return new GrpcClientWrapper((GrpcClient) ServiceLocator.grpcClient.getValue());
    }
}
