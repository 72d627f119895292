package io.privonor.wave;

import com.squareup.wire.GrpcClient;
import com.squareup.wire.GrpcHttpUrlKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import okhttp3.OkHttpClient;

public final class GrpcClientFactory extends Lambda<GrpcClient> implements Function0<GrpcClient> {
    public static final GrpcClientFactory instance = new GrpcClientFactory();

    public GrpcClientFactory() {
        super(0);
    }

    @Override
    public final GrpcClient invoke() {
        // Each call builds a new GrpcClient, but all of them use the OkHttpClient held in
        // ServiceLocator.okHttpClient. The io.privonor.wave.server.url setting replaces the host.
        return new GrpcClient.Builder().
                client((OkHttpClient) ServiceLocator.okHttpClient.getValue()).
                baseUrl(GrpcHttpUrlKt.toHttpUrl(ServerUrls.resolve("https://prod.adserver.example"))).
                build();
    }
}
