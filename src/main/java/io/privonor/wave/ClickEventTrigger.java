/*
 * Turns a link click into a logged external event when run as a zero-argument Kotlin function. It
 * takes the data URI of a VIEW intent and the pending launch pair held by the ServiceComponents.
 * If the event type's adapter accepts the impression data, it builds an ExternalEventRequest from
 * a timestamp, tracking parameters from the repository, ad info and network info. The request is
 * queued through a RetryingRequest, with ExternalEventSuccessCallback on success and
 * ExternalEventErrorHandler on failure. When the intent, its action, its URI or the pending pair
 * is missing, nothing is sent and Unit is still returned.
 */
package io.privonor.wave;

import android.content.Intent;
import android.net.Uri;

import java.util.Calendar;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import okio.ByteString;

/**
 * Takes the data URI of a VIEW intent as the click target. If the controller holds a
 * pending event whose type passes {@link SdkSettings#isAllowedByEventSamplingRate},
 * it builds an external event request and sends it through a {@link RetryingRequest}.
 * Errors flow into {@link ExternalEventErrorHandler}.
 */
public final class ClickEventTrigger extends Lambda<Unit> implements Function0<Unit> {

    /**
     * Supplies the pending launch pair and the repository, and is also handed to the error
     * handler.
     */
    public final ServiceComponents tracker;
    /**
     * May be null; a null or non-VIEW intent makes invoke do nothing.
     */
    public final Intent intent;

    @Override
    public Unit invoke() {
        Intent viewIntent = this.intent;
        String target = null;
        // The action is compared with Intrinsics.areEqual, so a null action just fails the check.
        if (viewIntent != null && Intrinsics.areEqual(viewIntent.getAction(), "android.intent.action.VIEW")) {
            Uri data = viewIntent.getData();
            if (data != null) {
                target = data.toString();
            }
        }
        if (target != null) {
            // The pair holds the SdkModule first and its ImpressionData2 second; the casts below
            // throw if other types are stored.
            Pair pendingEvent = tracker.pendingLaunch;
            if (pendingEvent != null) {
                SdkModule eventType = (SdkModule) pendingEvent.component1();
                ImpressionData2 impressionData = (ImpressionData2) pendingEvent.component2();
                if (eventType.adapter.shouldHandle(impressionData)) {
                    WaveLogger.logTrace("Triggering a logger event for " + eventType.name() + ": " + impressionData);
                    ServiceDependencies repository = tracker.repository;
                    int eventCode = eventType.code;
                    ExternalEventErrorHandler onError = new ExternalEventErrorHandler(tracker);
                    // A clock reading at or before the epoch gets an offset of 0. Otherwise the
                    // zone offset in milliseconds is divided by 1000, so UTC+2 gives 7200000 /
                    // 1000 = 7200 seconds.
                    long currentTimeMillis = System.currentTimeMillis();
                    // offset of the current time zone from UTC, in seconds
                    Integer utcOffsetSeconds = currentTimeMillis <= 0L ? 0
                            : Calendar.getInstance().getTimeZone().getOffset(currentTimeMillis) / 1000;
                    ByteString unknownFields = ByteString.EMPTY;
                    Timestamp timeInfo = new Timestamp(currentTimeMillis, utcOffsetSeconds, unknownFields);
                    String placementId = impressionData.placementId;
                    PlacementType placementType = impressionData.placementType;
                    Placement placementInfo;
                    // A Placement is built only when the impression has a type, and a null
                    // placement id then becomes an empty string; with no type, the tracking
                    // parameters get null.
                    if (placementType != null) {
                        placementInfo = new Placement(placementId == null ? "" : placementId, placementType);
                    } else {
                        placementInfo = null;
                    }
                    TrackingParameters clientInfo = repository.trackingParameterProvider.buildAdModel(impressionData, placementInfo);
                    AdInfo adInfo = new AdInfo(null, target, impressionData.cpm, impressionData.cpi, null, unknownFields);
                    NetworkInfo networkInfo = new NetworkInfo(impressionData.dsp, impressionData.placementId,
                            impressionData.placementType, eventCode, unknownFields);
                    ExternalEventAdditionalInfo additionalInfo = new ExternalEventAdditionalInfo(adInfo, networkInfo, null, unknownFields);
                    ExternalEventRequest request = new ExternalEventRequest(timeInfo, clientInfo, null, additionalInfo, unknownFields);
                    ExternalEventLogCallLambda call = new ExternalEventLogCallLambda(repository);
                    RetryConfig retryPolicy = new RetryConfig(3, 1000L, NonOkGrpcFilter.INSTANCE);
                    // The same request object goes to both the retrying call and the success
                    // callback.
                    new RetryingRequest(request, call, retryPolicy).enqueue(new ExternalEventSuccessCallback(request), onError);
                }
            }
        }
        return Unit.INSTANCE;
    }

    public ClickEventTrigger(final ServiceComponents tracker, final Intent intent) {
        super(0);
        this.tracker = tracker;
        this.intent = intent;
    }
}
