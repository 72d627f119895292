/*
 * Schedules the next attempt of a RetryingRequest. When invoked, it queues a GrpcCallRunnable on
 * the IO executor with the attempt number raised by one and the same success and error callbacks.
 * For example, a task built with attempt 2 starts attempt 3.
 */
package io.privonor.wave;

import io.privonor.wave.threading.PrivonorExecutorsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class RetryTask extends Lambda implements Function0 {
    public final int $attempt;
    public final Function1 $onError;
    public final Function1 $onSuccess;
    public final RetryingRequest this$0;

    public RetryTask(int i, RetryingRequest retryingRequest, Function1 function1, Function1 function12) {
        super(0);
        this.this$0 = retryingRequest;
        this.$onSuccess = function1;
        this.$onError = function12;
        this.$attempt = i;
    }

    @Override
    public final Object invoke() {
        // Only queues the work, so invoke returns before the call runs.
        PrivonorExecutorsKt.ioExecutor(new GrpcCallRunnable(this.$attempt + 1, this.this$0, this.$onSuccess, this.$onError));
        return Unit.INSTANCE;
    }
}
