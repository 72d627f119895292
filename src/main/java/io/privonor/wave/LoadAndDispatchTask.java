/*
 * Task that loads a VastModel for a key on the calling thread, then hands the outcome to a success
 * or error callback through the CPU executor.
 */
package io.privonor.wave;

import io.privonor.wave.threading.PrivonorExecutorsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class LoadAndDispatchTask extends Lambda<Unit> implements Function0<Unit> {
    public final AdLoadSource loader;
    public final Function1 onError;
    public final Function1 onSuccess;
    public final String key;

    public LoadAndDispatchTask(AdLoadSource adLoadSource, String str, VastResponseHandler vastResponseHandler, VastErrorHandler vastErrorHandler) {
        super(0);
        this.loader = adLoadSource;
        this.key = str;
        this.onSuccess = vastResponseHandler;
        this.onError = vastErrorHandler;
    }

    public final Unit invoke() {
        try {
            // The load runs synchronously inside invoke, so the caller's thread is blocked until
            // it returns or throws.
            VastModel load = AdLoadSource.load(this.loader, this.key);
            Function1 function1 = this.onSuccess;
            // Both callbacks are posted to the executor rather than called directly, so neither
            // one runs on the loading thread's stack.
            PrivonorExecutorsKt.cpuExecutor(new BoundFunctionCall(function1, load));
        } catch (Exception e) {
            WaveLogger.logDefault();
            PrivonorExecutorsKt.cpuExecutor(new ExceptionDispatchAction(this.onError, e));
        }
        return Unit.INSTANCE;
    }
}
