package io.privonor.wave;

import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import okhttp3.OkHttpClient;
import okhttp3.Protocol;

/**
 * Function0 that builds the HTTP client when invoked; each invoke call builds a new client.
 */
public final class OkHttpClientFactory extends Lambda implements Function0 {
    public static final OkHttpClientFactory INSTANCE = new OkHttpClientFactory();

    public OkHttpClientFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        // Read, write and whole-call limits are each one minute; HTTP/2 is offered alongside
        // HTTP/1.1. A cleartext server set by io.privonor.wave.server.url gets HTTP/2 with prior
        // knowledge, as gRPC needs HTTP/2 and cleartext has no protocol negotiation.
        TimeUnit timeUnit = TimeUnit.MINUTES;
        List protocols = ServerUrls.isCleartext() ? CollectionsKt.listOf(Protocol.H2_PRIOR_KNOWLEDGE) : CollectionsKt.listOf(new Protocol[]{Protocol.HTTP_1_1, Protocol.HTTP_2});
        return new OkHttpClient.Builder().readTimeout(1, timeUnit).writeTimeout(1, timeUnit).callTimeout(1, timeUnit).protocols(protocols).build();
    }
}
