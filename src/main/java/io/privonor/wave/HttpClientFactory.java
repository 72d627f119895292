package io.privonor.wave;

import java.io.File;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

public final class HttpClientFactory extends Lambda<OkHttpClient> implements Function0<OkHttpClient> {
    public final NetworkRequester networkRequester;

    public HttpClientFactory(NetworkRequester networkRequester) {
        super(0);
        this.networkRequester = networkRequester;
    }

    @Override // kotlin2.jvm.functions.Function0
    public final OkHttpClient invoke() {
        // Derives a client from the shared one, keeping its settings. It adds two interceptors and
        // a 50 MiB (52428800-byte) disk cache in privonor_http_cache under the app cache directory.
        return this.networkRequester.client.newBuilder().addInterceptor(new PassThroughInterceptor()).addInterceptor(new BrotliGzipInterceptor()).cache(new Cache(new File(this.networkRequester.context.getCacheDir(), "privonor_http_cache"), 52428800L)).build();
    }
}
