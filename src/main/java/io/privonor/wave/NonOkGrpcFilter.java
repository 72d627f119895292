/*
 * Predicate over exceptions that answers whether a failure is anything other than a gRPC call that
 * reported status OK.
 */
package io.privonor.wave;

import com.squareup.wire.GrpcException;
import com.squareup.wire.GrpcStatus;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NonOkGrpcFilter extends Lambda implements Function1 {
    public static final NonOkGrpcFilter INSTANCE = new NonOkGrpcFilter();

    public NonOkGrpcFilter() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Exception exc = (Exception) obj;
        Intrinsics.checkNotNullParameter(exc, "exception");
        GrpcException grpcException = exc instanceof GrpcException ? (GrpcException) exc : null;
        GrpcStatus grpcStatus = grpcException != null ? grpcException.getGrpcStatus() : null;
        // An exception that is not a GrpcException has a null status, which is not OK, so it
        // yields true; for example, an IOException yields true, and only a GrpcException carrying
        // GrpcStatus.OK yields false.
        return Boolean.valueOf(!Intrinsics.areEqual((Object) grpcStatus, (Object) GrpcStatus.OK));
    }
}
