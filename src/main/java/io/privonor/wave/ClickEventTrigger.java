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

    public final ServiceComponents tracker;
    public final Intent intent;

    @Override
    public Unit invoke() {
        Intent viewIntent = this.intent;
        String target = null;
        // Only VIEW intents that carry a data URI give a target. Anything else sends no request.
        if (viewIntent != null && Intrinsics.areEqual(viewIntent.getAction(), "android.intent.action.VIEW")) {
            Uri data = viewIntent.getData();
            if (data != null) {
                target = data.toString();
            }
        }
        if (target != null) {
            // A null pair means there is nothing to report.
            Pair pendingEvent = tracker.pendingEvent;
            if (pendingEvent != null) {
                ExternalEventType eventType = (ExternalEventType) pendingEvent.component1();
                ImpressionData impressionData = (ImpressionData) pendingEvent.component2();
                // Events that fail the sampling check are dropped without a request.
                if (eventType.settings.isAllowedByEventSamplingRate(impressionData)) {
                    WaveLogger.logTrace("Triggering a logger event for " + eventType.name() + ": " + impressionData);
                    LaunchRepository repository = tracker.repository;
                    int eventCode = eventType.code;
                    ExternalEventErrorHandler onError = new ExternalEventErrorHandler(tracker);
                    // One timestamp feeds both the time and the offset, so both describe the same
                    // instant.
                    long currentTimeMillis = System.currentTimeMillis();
                    // offset of the current time zone from UTC, in seconds
                    Integer utcOffsetSeconds = currentTimeMillis <= 0L ? 0
                            : Calendar.getInstance().getTimeZone().getOffset(currentTimeMillis) / 1000;
                    ByteString unknownFields = ByteString.EMPTY;
                    TimeInfo timeInfo = new TimeInfo(currentTimeMillis, utcOffsetSeconds, unknownFields);
                    ClientInfoBuilder builder = repository.clientInfoBuilder;
                    String appId = impressionData.appId;
                    String sessionId = impressionData.sessionId;
                    String placementId = impressionData.placementId;
                    PlacementType placementType = impressionData.placementType;
                    String networkName = impressionData.networkName;
                    // A null appId or networkName becomes an empty string. The two middle fields
                    // are always empty.
                    AppInfo appInfo = new AppInfo(appId == null ? "" : appId, "", "", networkName == null ? "" : networkName);
                    DisplayInfo displayInfo = (DisplayInfo) builder.environment.displayInfo.getValue();
                    DeviceInfo deviceInfo = builder.environment.deviceInfo();
                    OsInfo osInfo = (OsInfo) builder.environment.osInfo.getValue();
                    SdkInfo sdkInfo = builder.environment.sdkInfoProvider.sdkInfo();
                    ConnectionInfo connectionInfo = builder.connectionInfoProvider.connectionInfo(builder.environment.context());
                    SessionInfo sessionInfo = new SessionInfo(null, sessionId, null, null, 29);
                    PlacementInfo placementInfo;
                    // Placement info is sent only when a placement type is known. In that case a
                    // null id becomes an empty string.
                    if (placementType != null) {
                        placementInfo = new PlacementInfo(placementId == null ? "" : placementId, placementType);
                    } else {
                        placementInfo = null;
                    }
                    String firstUserId = (String) builder.userIdProvider.userIds().getFirst();
                    String secondUserId = (String) builder.userIdProvider.userIds().getSecond();
                    UserInfo userInfo = new UserInfo(firstUserId, secondUserId, unknownFields);
                    ClientInfo clientInfo = new ClientInfo(appInfo, deviceInfo, osInfo, sdkInfo, connectionInfo, sessionInfo,
                            displayInfo, placementInfo, null, null, null, null, userInfo, null, 61184);
                    AdInfo adInfo = new AdInfo(null, target, impressionData.campaignId, impressionData.adId, null, unknownFields);
                    // Here networkName and placementId are passed as they are, without the
                    // empty-string fallback used above.
                    NetworkInfo networkInfo = new NetworkInfo(impressionData.networkName, impressionData.placementId,
                            impressionData.placementType, eventCode, unknownFields);
                    // skad info stays null. The adapter treats it as optional, while ad and
                    // network info are required.
                    ExternalEventAdditionalInfo additionalInfo = new ExternalEventAdditionalInfo(adInfo, networkInfo, null, unknownFields);
                    ExternalEventRequest request = new ExternalEventRequest(timeInfo, clientInfo, null, additionalInfo, unknownFields);
                    ExternalEventCall call = new ExternalEventCall(repository);
                    RetryPolicy retryPolicy = new RetryPolicy(3, 1000L, DefaultRetryPredicate.INSTANCE);
                    // The success callback receives the same request object that is sent.
                    new RetryingRequest(request, call, retryPolicy).execute(new ExternalEventSuccessCallback(request), onError);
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
