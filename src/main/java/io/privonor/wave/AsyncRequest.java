package io.privonor.wave;

import com.squareup.wire.AndroidMessage;

import io.privonor.wave.threading.PrivonorExecutorsKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class AsyncRequest extends ProvidedValue {

    /**
     * Constructs the AsyncRequest.
     *
     * @param obj The request object.
     */
    public AsyncRequest(AndroidMessage obj, Function0 lookup) {
        // Java requires the super call first, so the superclass receives the arguments before they
        // are null-checked.
        super(obj, lookup, 0);
        Intrinsics.checkNotNullParameter(obj, "request");
        Intrinsics.checkNotNullParameter(lookup, "call");
    }

    /**
     * Runs the call on the IO executor, handling success and failure with callbacks.
     *
     * @param onSuccess Called on successful response.
     * @param onFailure Called on failure.
     */
    public final void enqueueRequest(Function1 onSuccess, Function1 onFailure) {
        Intrinsics.checkNotNullParameter(onSuccess, "onSuccess");
        Intrinsics.checkNotNullParameter(onFailure, "onFailure");
        // This returns without waiting; the call and its outcome are handled by the task on the IO
        // executor.
        PrivonorExecutorsKt.ioExecutor(new GrpcCallLambda(this, onSuccess, onFailure));
    }
}
