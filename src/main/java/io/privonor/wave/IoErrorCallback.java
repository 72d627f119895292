/*
 * Deferred task that delivers one stored IOException to a callback when run and returns Unit. The
 * callback's result is dropped, and each run passes the same exception again.
 */
package io.privonor.wave;

import java.io.IOException;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class IoErrorCallback extends Lambda implements Function0 {
    public final Function1 callback;
    public final IOException error;

    @Override
    public final Object invoke() {
        callback.invoke(error);
        return Unit.INSTANCE;
    }

    public IoErrorCallback(Function1 callback, IOException error) {
        super(0);
        this.callback = callback;
        this.error = error;
    }
}
