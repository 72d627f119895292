/*
 * Runs one blocking gRPC call and hands its outcome to the CPU executor. The GrpcCall comes from
 * the request's provider on each run and is executed with the stored request value. A response
 * goes to onSuccess, while an IOException goes to RetryOnFailure with the retry count and both
 * callbacks.
 */
package io.privonor.wave;

import com.squareup.wire.GrpcCall;

import io.privonor.wave.threading.PrivonorExecutorsKt;

import java.io.IOException;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class GrpcCallRunnable extends Lambda implements Function0 {
    public final RetryingRequest call;
    public final Function1 onFailure;
    public final Function1 onSuccess;
    public final int retries;

    public GrpcCallRunnable(int retries, RetryingRequest call, Function1 onSuccess, Function1 onFailure) {
        super(0);
        this.call = call;
        this.onSuccess = onSuccess;
        this.retries = retries;
        this.onFailure = onFailure;
    }

    @Override // kotlin2.jvm.functions.Function0
    public final Object invoke() {
        try {
            RetryingRequest request = this.call;
            // executeBlocking waits for the response on the current thread; only IOException is
            // caught, so any other exception escapes invoke and neither callback is queued.
            Object response = ((GrpcCall) request.provider.invoke()).executeBlocking(request.value);
            Function1 function1 = this.onSuccess;
            PrivonorExecutorsKt.cpuExecutor(new BoundFunctionCall(function1, response));
        } catch (IOException e) {
            PrivonorExecutorsKt.cpuExecutor(new RetryOnFailure(this.call, e, this.retries, this.onFailure, this.onSuccess));
        }
        return Unit.INSTANCE;
    }
}
