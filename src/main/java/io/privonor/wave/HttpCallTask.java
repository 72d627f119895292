/*
 * Runs an OkHttp request synchronously when invoked, then hands the result to the CPU executor. A
 * successful exchange passes the `Response` to `onSuccess`, and an `IOException` passes the
 * exception to `onFailure`. Either callback therefore runs on that executor, not on the thread
 * that ran the request.
 */
package io.privonor.wave;

import io.privonor.wave.threading.PrivonorExecutorsKt;

import java.io.IOException;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public final class HttpCallTask extends Lambda<Unit> implements Function0<Unit> {
    public final NetworkRequester requester;
    public final Request request;
    public final Function1 onSuccess;
    public final Function1 onFailure;

    public HttpCallTask(NetworkRequester requester, Request request, Function1 onSuccess, Function1 onFailure) {
        super(0);
        this.requester = requester;
        this.request = request;
        this.onSuccess = onSuccess;
        this.onFailure = onFailure;
    }

    @Override
    public final Unit invoke() {
        try {
            // `execute()` blocks the current thread until a response arrives. HTTP error statuses
            // such as 404 still count as success here, because OkHttp throws only on I/O failure.
            Response response = ((OkHttpClient) this.requester.httpClient.getValue()).newCall(this.request).execute();
            Function1 onSuccess = this.onSuccess;
            // The `Response` is passed on unread, so the receiving callback is responsible for
            // closing its body.
            PrivonorExecutorsKt.cpuExecutor(new InvokeWithArgument(onSuccess, response));
        } catch (IOException exception) {
            // Only `IOException` is caught; any other exception propagates out of `invoke` and
            // neither callback runs.
            PrivonorExecutorsKt.cpuExecutor(new IoErrorCallback(this.onFailure, exception));
        }
        return Unit.INSTANCE;
    }
}
