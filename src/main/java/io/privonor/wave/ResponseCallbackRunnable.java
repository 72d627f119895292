/*
 * Binds an OkHttp response to a one-argument callback so the call can be run later as a
 * no-argument function; the callback's own result is discarded and Unit is returned.
 */
package io.privonor.wave;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import okhttp3.Response;

public final class ResponseCallbackRunnable extends Lambda implements Function0 {
    public final Function1 callback;
    public final Response response;

    public ResponseCallbackRunnable(Function1 callback, Response response) {
        super(0);
        this.callback = callback;
        this.response = response;
    }


    @Override
    public final Object invoke() {
        this.callback.invoke(this.response);
        return Unit.INSTANCE;
    }
}
