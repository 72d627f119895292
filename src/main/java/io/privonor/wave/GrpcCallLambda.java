/*
 * Runs one blocking gRPC call on whichever thread invokes it, then hands the outcome to the CPU
 * executor. The response goes to onSuccess and an IOException goes to onFailure.
 */
package io.privonor.wave;

import com.squareup.wire.GrpcCall;

import io.privonor.wave.threading.PrivonorExecutorsKt;

import java.io.IOException;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class GrpcCallLambda extends Lambda implements Function0 {
    public final AsyncRequest $call;
    public final Function1 $onSuccess;
    public final Function1 $onFailure;

    public GrpcCallLambda(AsyncRequest asyncRequest, Function1<Object, Unit> onSuccess, Function1<? super IOException, Unit> onFailure) {
        super(0);
        this.$call = asyncRequest;
        this.$onSuccess = onSuccess;
        this.$onFailure = onFailure;
    }

    @Override // kotlin2.jvm.functions.Function0
    public final Object invoke() {
        try {
            AsyncRequest asyncRequest = this.$call;
            // A GrpcCall is taken from the provider on each invoke and executed with the stored
            // request value.
            Object result = ((GrpcCall) asyncRequest.provider.invoke()).executeBlocking(asyncRequest.value);
            Function1 onSuccess = this.$onSuccess;
            PrivonorExecutorsKt.cpuExecutor(new InvokeWithArgument(onSuccess, result));
        } catch (IOException e) {
            PrivonorExecutorsKt.cpuExecutor(new IoErrorCallback(this.$onFailure, e));
        }
        return Unit.INSTANCE;
    }
}
