/*
 * Builds and sends an inspect event for an ad response. It stamps the current time with the local
 * time-zone offset and attaches tracking parameters built from the response plus a copy of the
 * caller's bytes. It then queues the request with a retry policy, sending success to a shared
 * logger and failures to the caller's error handler.
 */
package io.privonor.wave;

import java.util.Arrays;
import java.util.Calendar;

import kotlin.jvm.internal.Intrinsics;

import okio.ByteString;

public final class InspectRequestSender {
    public final ApiService inspectService;
    public final AdModelFactory trackingParameters;
    public final MetadataHeaderProvider headers;

    public InspectRequestSender(AdModelFactory trackingParameterProvider, ApiService inspectServiceClient, MetadataHeaderProvider headers) {
        Intrinsics.checkNotNullParameter(trackingParameterProvider, "trackingParameterProvider");
        Intrinsics.checkNotNullParameter(inspectServiceClient, "inspectServiceClient");
        Intrinsics.checkNotNullParameter(headers, "headers");
        this.trackingParameters = trackingParameterProvider;
        this.inspectService = inspectServiceClient;
        this.headers = headers;
    }

    public final void sendInspect(RequestAdResponse adResponse, byte[] inspectData, InspectEventErrorHandler onError) {
        Intrinsics.checkNotNullParameter(adResponse, "adResponse");
        Intrinsics.checkNotNullParameter(inspectData, "inspectData");
        Intrinsics.checkNotNullParameter(onError, "onError");
        long currentTimeMillis = System.currentTimeMillis();
        // Time zone offset in seconds, 0 for non-positive timestamps
        Integer offset = currentTimeMillis <= 0L ? 0
                : Calendar.getInstance().getTimeZone().getOffset(currentTimeMillis) / 1000;
        ByteString empty = ByteString.EMPTY;
        // The timestamp and the event carry no unknown fields, so both get the empty byte string.
        Timestamp timestamp = new Timestamp(currentTimeMillis, offset, empty);
        TrackingParameters adModel = this.trackingParameters.buildAdModel(adResponse);
        // The array is copied before it is wrapped, so later changes by the caller cannot alter
        // the queued payload.
        ByteString data = ByteString.Companion.of(Arrays.copyOf(inspectData, inspectData.length));
        InspectEvent request = new InspectEvent(timestamp, adModel, data, empty);
        LogEventCallLambda call = new LogEventCallLambda(this);
        Intrinsics.checkNotNullParameter(request, "request");
        Intrinsics.checkNotNullParameter(call, "call");
        NonOkGrpcFilter predicate = NonOkGrpcFilter.INSTANCE;
        Intrinsics.checkNotNullParameter(predicate, "predicate");
        // Retry settings: a count of 3, a 1000 ms delay, and the filter that decides which results
        // lead to another try.
        RetryConfig retryConfig = new RetryConfig(3, 1000L, predicate);
        new RetryingRequest(request, call, retryConfig).enqueue(InspectSuccessLogger.INSTANCE, onError);
    }
}
