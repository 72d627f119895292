package io.privonor.wave;

import java.io.IOException;

import kotlin2.jvm.internal.Intrinsics;

import okhttp32.Interceptor;
import okhttp32.Response;

/**
 * Forwards each request unchanged and returns the response as received.
 */
public final class PassThroughInterceptor implements Interceptor {


    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException, CloneNotSupportedException {
        Intrinsics.checkNotNullParameter(chain, "chain");
        return chain.proceed(chain.request());
    }
}
