/*
 * Adapts an OkHttp Response to a callback that takes the body text. A successful response passes
 * its body as a string, or null when it has no body. An unsuccessful response passes null, so null
 * covers both failure and an empty result.
 */
package io.privonor.wave;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import okhttp3.Response;
import okhttp3.ResponseBody;

public final class ResponseCallbackLambda extends Lambda implements Function1 {
    public final Function1 $callback;

    public ResponseCallbackLambda(TcfConfigSuccessAction callback) {
        super(1);
        this.$callback = callback;
    }

    @Override // kotlin2.jvm.functions.Function1
    public final Object invoke(Object obj) {
        try {
            Response response = (Response) obj;
            Intrinsics.checkNotNullParameter(response, "response");
            boolean successful = response.isSuccessful();
            Function1 function1 = this.$callback;
            if (successful) {
                ResponseBody body = response.body();
                // string() reads the whole body. An IOException from it escapes invoke unwrapped,
                // and the callback is not called.
                function1.invoke(body != null ? body.string() : null);
            }
            // Exactly one of the two branches runs, so the callback fires at most once per
            // response.
            if (!successful) {
                function1.invoke(null);
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions from reading the body without wrapping them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
