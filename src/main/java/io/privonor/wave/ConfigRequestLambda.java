/*
 * Builds a Wire gRPC call to the config service's RequestConfig method and attaches request
 * headers before returning it. The SDK hash header is sent only when the client info yields an
 * alphanumeric hash. Any exception while reading it is logged, reported when the service locator
 * is ready, and only drops that header. A publisher id header is added when the manifest provides
 * one, and a fixed user-agent header is always added.
 */
package io.privonor.wave;

import com.squareup.wire.GrpcCall;
import com.squareup.wire.GrpcMethod;

import java.util.LinkedHashMap;

import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.text.Regex;

public final class ConfigRequestLambda extends Lambda implements Function0 {
    public final ConfigRepository repository;

    public ConfigRequestLambda(ConfigRepository repository) {
        super(0);
        this.repository = repository;
    }

    @Override
    public final Object invoke() {
        // The method path must match the server's service definition, and the two adapters encode
        // the `ConfigRequest` and decode the `Config` reply.
        GrpcCall call = ((GrpcServiceClient) this.repository.configService).client
                .newCall(new GrpcMethod("/config.service.v1.ConfigService/RequestConfig", ConfigRequest.ADAPTER, Config.ADAPTER));
        MetadataHeaderProvider headers = this.repository.headers;
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        String sdkHash;
        try {
            sdkHash = headers.metadataRepository.createClientInfo().hash;
            // Only plain alphanumeric hashes are sent as a header
            if (!new Regex("[A-Za-z0-9]+").matches(sdkHash)) {
                sdkHash = null;
            }
        } catch (Exception e) {
            // Any exception from building the client info lands here, including a null hash
            // rejected by the regex call, and the request still proceeds without the hash header.
            WaveLogger.log("tryOptional WARNING", 4);
            // The error reporter lives in ServiceLocator, so before initialization only a log line is
            // written.
            if (ServiceLocator.isInitialized()) {
                ((SentryReporter2) ServiceLocator.errorReporter.getValue()).reportThrowable("TRY_OPTIONAL", e, LogLevel.WARNING, MapsKt.emptyMap());
            } else {
                WaveLogger.logError("Please make sure you call PrivonorWave.initialize(applicationContext);");
            }
            sdkHash = null;
        }
        if (sdkHash != null) {
            map.put("x-privonor-sdk-hash", sdkHash);
        }
        // A null publisher id leaves the header out instead of sending an empty value.
        String publisherId = (String) headers.metadataRepository.privonorManifest.publisherId.getValue();
        if (publisherId != null) {
            map.put("x-privonor-publisher-id", publisherId);
        }
        map.put("x-privonor-ua", "Android/103000");
        // The headers go on the call before it is returned, so the caller receives a call ready to
        // execute.
        return GrpcCallMetadataKt.addRequestMetadata(call, map);
    }
}
