/*
 * Turns ad errors into error reports for a Sentry repository. Each public entry point ends in
 * reportThrowableInternal. reportMessage wraps its text in an AdError2 and goes through
 * reportThrowableWithContext, which adds placement and bid details from the response and fixes the
 * level at ERROR. reportThrowable keeps the caller's level and extras as given.
 */
package io.privonor.wave;

import io.privonor.wave.threading.PrivonorExecutorsKt;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Implementation of [SentryReporter2] that sends errors to Sentry.
 */
public final class SentryErrorReporter implements SentryReporter2 {
    /**
     * Repository that every report is sent to; it is set once in the constructor.
     */
    public final SentryReporter captureMessage;

    public SentryErrorReporter(SentryReporter captureMessage) {
        Intrinsics.checkNotNullParameter(captureMessage, "sentryRepository");
        this.captureMessage = captureMessage;
    }

    @Override
    public final void reportMessage(String key, String message, RequestAdResponse response, Map extraMap) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(extraMap, "extraMap");
        // This method takes no level, so message reports always go out as ERROR.
        reportThrowableWithContext(key, new AdError2(message, null, 6), response, extraMap);
    }

    @Override
    public final void reportThrowable(String key, Throwable exception, LogLevel level, Map extraMap) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(exception, "exception");
        Intrinsics.checkNotNullParameter(level, "level");
        Intrinsics.checkNotNullParameter(extraMap, "extraMap");
        reportThrowableInternal(key, exception, level, extraMap);
    }

    @Override
    public final void reportThrowableWithContext(String key, Throwable exception, RequestAdResponse response, Map extraMap) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(exception, "exception");
        Intrinsics.checkNotNullParameter(extraMap, "extraMap");
        // Insertion order is kept: response details come first, then the extras.
        Map hashMap = new LinkedHashMap();
        // With a null response, only the extras are sent.
        if (response != null) {
            hashMap.putAll(MapsKt.mapOf(
                    TuplesKt.to("placement.id", response.placement.id),
                    TuplesKt.to("placement.type", ((Object) response.placement.type).toString()),
                    TuplesKt.to("res.auctionId", response.bidResponse.id),
                    TuplesKt.to("bidder.name", response.bidResponse.demandSource.name)
            ));
        }
        // Because this putAll runs after the response keys, an extra with the same key, for
        // example placement.id, replaces the value taken from the response.
        if (!extraMap.isEmpty()) {
            hashMap.putAll(extraMap);
        }
        reportThrowableInternal(key, exception, LogLevel.ERROR, hashMap);
    }

    // Builds the event and hands it to the repository on the CPU executor.
    private void reportThrowableInternal(String key, Throwable exception, LogLevel level, Map extraMap) {
        SentryReporter repository = this.captureMessage;
        // The event is built from the map returned by SentryReporter.withAppInfo, not from the
        // caller's map directly.
        ErrorReport event = new ErrorReport(key, exception, level, SentryReporter.withAppInfo(extraMap));
        PrivonorExecutorsKt.cpuExecutor(new SentryCaptureTask(repository, event));
    }
}
