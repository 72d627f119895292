/*
 * Packages an exception and a one-argument callback as a no-argument function, so the error report
 * can be queued like any other task. Invoking it passes the stored exception to the callback and
 * returns Unit.
 */
package io.privonor.wave;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ExceptionCallback extends Lambda implements Function0 {
    public final Exception error;
    public final Function1 callback;

    public ExceptionCallback(Function1 function1, Exception exception) {
        super(0);
        this.callback = function1;
        this.error = exception;
    }

    @Override // kotlin2.jvm.functions.Function0
    public final Object invoke() {
        this.callback.invoke(this.error);
        return Unit.INSTANCE;
    }
}
