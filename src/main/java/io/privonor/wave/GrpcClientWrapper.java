/*
 * Holds a non-null Wire gRPC client as an ExternalEventService and adds no methods of its own.
 */
package io.privonor.wave;

import com.squareup.wire.GrpcClient;

import kotlin.jvm.internal.Intrinsics;

public final class GrpcClientWrapper implements ExternalEventService {
	public final GrpcClient grpcClient;

	public GrpcClientWrapper(GrpcClient grpcClient) {
		Intrinsics.checkNotNullParameter(grpcClient, "client");
		this.grpcClient = grpcClient;
	}
}
