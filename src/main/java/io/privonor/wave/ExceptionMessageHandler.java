/*
 * Failure callback that wraps an exception's message in a ConfigException and passes it to the
 * held AdCallback.
 */
package io.privonor.wave;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ExceptionMessageHandler extends Lambda implements Function1 {
    public final AdCallback callback;

    public ExceptionMessageHandler(AdCallback adCallback) {
        super(1);
        this.callback = adCallback;
    }

    @Override // kotlin2.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Exception exc = (Exception) obj;
        Intrinsics.checkNotNullParameter(exc, "exception");
        AdCallback adCallback = this.callback;
        String message = exc.getMessage();
        // A null message becomes an empty string, so the ConfigException always gets a non-null
        // message. The original exception and its stack trace are not passed on.
        if (message == null) {
            message = "";
        }
        adCallback.handle(new ConfigException(message));
        return Unit.INSTANCE;
    }
}
