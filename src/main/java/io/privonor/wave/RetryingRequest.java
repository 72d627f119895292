/*
 * Request holder that keeps a RetryConfig alongside the request and call given to ProvidedValue.
 * enqueue hands a GrpcCallRunnable, built from this object and both callbacks, to the IO executor
 * and returns at once without waiting.
 */
package io.privonor.wave;

import io.privonor.wave.threading.PrivonorExecutorsKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class RetryingRequest extends ProvidedValue {
    public final RetryConfig retryConfig;

    public RetryingRequest(Object request, Function0 call, RetryConfig retryConfig) {
        super(request, call, 0);
        // All three arguments must be non-null, but these checks run only after the superclass
        // constructor has already received request and call.
        Intrinsics.checkNotNullParameter(request, "request");
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(retryConfig, "retryConfig");
        this.retryConfig = retryConfig;
    }

    public final void enqueue(Function1 onSuccess, Function1 onFailure) {
        Intrinsics.checkNotNullParameter(onSuccess, "onSuccess");
        Intrinsics.checkNotNullParameter(onFailure, "onFailure");
        PrivonorExecutorsKt.ioExecutor(new GrpcCallRunnable(0, this, onSuccess, onFailure));
    }
}
