/*
 * Reports the captured OkHttp response as a failure. When invoked, it puts the response's status
 * code into an IOException message and passes the exception to the captured onFailure function.
 * For example, code 503 yields "Unsuccessful response code received: 503".
 */
package io.privonor.wave;

import java.io.IOException;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import okhttp3.Response;

public final class UnsuccessfulResponseLambda extends Lambda implements Function0 {
    public final Function1 $onFailure;
    public final Response $response;

    public UnsuccessfulResponseLambda(Function1 function1, Response response) {
        super(0);
        this.$onFailure = function1;
        this.$response = response;
    }

    @Override
    public final Object invoke() {
        StringBuilder sb = new StringBuilder();
        sb.append("Unsuccessful response code received: ");
        sb.append(this.$response.code());
        this.$onFailure.invoke(new IOException(sb.toString()));
        return Unit.INSTANCE;
    }
}
