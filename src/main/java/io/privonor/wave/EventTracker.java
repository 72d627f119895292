/*
 * Turns a named ad event into tracking traffic: plain GET pings to the given tracking URLs for any
 * ad format but PRIVONOR, and a protobuf TrackRequest sent over gRPC to the event tracker Notify
 * method. sendEvent does all of the work; sendSimpleEvent and trackEvent call it with no URLs and
 * no extras, and parseFloatOrZero reads coordinate extras for it. registerListeners, guarded by
 * the started flag, adds eight handlers built around this tracker to the dispatcher's listener
 * lists. The injected dependencies are set once in the constructor and only read afterwards;
 * started is the only mutable state.
 */
package io.privonor.wave;

import android.webkit.URLUtil;

import com.squareup.wire.GrpcClient;
import com.squareup.wire.GrpcMethod;
import com.squareup.wire.ProtoAdapter;

import java.time.format.DateTimeFormatter;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

import okio.ByteString;

/**
 * Tracks advertising events (impressions, clicks, etc.) and manages communication
 * with the ExternalEventService. Handles event dispatching, tracking URL management,
 * and event state notifications.
 * @property eventClient Service for sending external tracking events
 * @property httpCall HTTP client for network requests
 * @property trackingParameterProvider Provider for tracking metadata
 * @property adStateNotifier Handler for ad state changes
 * @property deviceUtil Utility for user agent information
 * @property headers Provider for request headers
 */
public final class EventTracker {

    /**
     * Tracks advertising events (impressions, clicks, etc.) and manages communication
     * with the ExternalEventService. Handles event dispatching, tracking URL management,
     * and event state notifications.
     * @property eventClient Service for sending external tracking events
     * @property httpCall HTTP client for network requests
     * @property trackingParameterProvider Provider for tracking metadata
     * @property adStateNotifier Handler for ad state changes
     * @property deviceUtil Utility for user agent information
     * @property headers Provider for request headers
     */
    public EventTracker(ExternalEventService eventClient, NetworkRequester httpCall, AdModelFactory trackingParameterProvider, AdEventDispatcher adStateNotifier, DeviceInfoCollector deviceUtil, MetadataHeaderProvider headers) {
        // Each dependency is checked before any field is set, so a null argument throws before the
        // tracker can be used.
        Intrinsics.checkNotNullParameter(eventClient, "eventClient");
        Intrinsics.checkNotNullParameter(httpCall, "httpCall");
        Intrinsics.checkNotNullParameter(trackingParameterProvider, "trackingParameterProvider");
        Intrinsics.checkNotNullParameter(adStateNotifier, "adStateNotifier");
        Intrinsics.checkNotNullParameter(deviceUtil, "deviceUtil");
        Intrinsics.checkNotNullParameter(headers, "headers");
        this.eventClient = eventClient;
        this.httpCall = httpCall;
        this.trackingParameterProvider = trackingParameterProvider;
        this.adStateNotifier = adStateNotifier;
        this.deviceUtil = deviceUtil;
        this.headers = headers;
    }
    public final ExternalEventService eventClient;
    public final NetworkRequester httpCall;
    public final AdModelFactory trackingParameterProvider;
    public final AdEventDispatcher adStateNotifier;
    public final DeviceInfoCollector deviceUtil;
    public final MetadataHeaderProvider headers;
    /**
     * Set by the first registerListeners call and never cleared in this class, so the handlers are
     * not added a second time.
     */
    public boolean started;

    /**
     * The two outputs are independent: the pings depend only on the ad format and URL validity,
     * the gRPC request only on whether eventName maps to an EventName, so an unknown name still
     * pings its URLs. eventName and adData must not be null, trackingUrls must hold Strings, and
     * the extras values read for click, close, skip, show and creative-view events must be
     * Strings, or the casts throw ClassCastException.
     */
    public final void sendEvent(String eventName, RequestAdResponse adData, List trackingUrls, Map extras) {
        TrackRequest request;
        EventName eventType;
        Intrinsics.checkNotNullParameter(adData, "<this>");
        // Only non-PRIVONOR formats get direct HTTP pings. URLs that fail URLUtil.isValidUrl are
        // skipped silently.
        if (AdDataUtils.getAdFormat(adData) != AdFormat4.PRIVONOR) {
            for (String url : (List<String>) trackingUrls) {
                if (URLUtil.isValidUrl(url)) {
                    // Each valid URL gets its own GET with the device user agent and an empty map;
                    // the response and error callbacks both do nothing, so a failed ping is not
                    // reported.
                    this.httpCall.enqueue("GET", url, null, this.deviceUtil.getUserAgent(), MapsKt.emptyMap(), response -> Unit.INSTANCE, error -> Unit.INSTANCE);
                }
            }
        }
        // Upper-casing with Locale.ROOT makes matching case-insensitive and independent of the
        // device language: "firstQuartile" becomes "FIRSTQUARTILE" and maps to FIRST_QUARTILE. The
        // keys have no separators except REWARD_DELIVERED, so "first_quartile" matches nothing.
        String upperCase = eventName.toUpperCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
        switch (upperCase) {
            case "ACCEPTINVITATION":
                eventType = EventName.ACCEPT_INVITATION;
                break;
            case "CLICKTRACKING":
                eventType = EventName.CLICK;
                break;
            case "CLOSE":
                eventType = EventName.CLOSE;
                break;
            case "COLLAPSE":
                eventType = EventName.COLLAPSE;
                break;
            case "COMPLETE":
                eventType = EventName.COMPLETE;
                break;
            case "CREATIVEVIEW":
                eventType = EventName.CREATE_VIEW;
                break;
            case "EXPAND":
                eventType = EventName.EXPAND;
                break;
            case "FIRSTQUARTILE":
                eventType = EventName.FIRST_QUARTILE;
                break;
            case "FULLSCREEN":
                eventType = EventName.FULLSCREEN;
                break;
            case "IMPRESSION":
                eventType = EventName.IMPRESSION;
                break;
            case "LOOP":
                eventType = EventName.LOOP;
                break;
            case "MIDPOINT":
                eventType = EventName.MIDPOINT;
                break;
            case "MUTE":
                eventType = EventName.MUTE;
                break;
            case "PAUSE":
                eventType = EventName.PAUSE;
                break;
            case "RESUME":
                eventType = EventName.RESUME;
                break;
            case "REWIND":
                eventType = EventName.REWIND;
                break;
            case "REWARD_DELIVERED":
                eventType = EventName.REWARD_DELIVERED;
                break;
            case "SHOW":
                eventType = EventName.SHOW;
                break;
            case "SKIP":
                eventType = EventName.SKIP;
                break;
            case "START":
                eventType = EventName.START;
                break;
            case "THIRDQUARTILE":
                eventType = EventName.THIRD_QUARTILE;
                break;
            case "UNMUTE":
                eventType = EventName.UNMUTE;
                break;
            // Any unlisted name leaves eventType null, which skips building and sending the
            // TrackRequest below.
            default:
                eventType = null;
                break;
        }
        if (eventType != null) {

            Object trackRequestAdapter = TrackRequest.ADAPTER;
            DateTimeFormatter formatter = DateUtils2.FORMATTER;
            long currentTimeMillis = System.currentTimeMillis();
            Object timestampAdapter = Timestamp.ADAPTER;
            // offset of the local time zone in seconds
            Integer utcOffset = currentTimeMillis <= 0L ? 0
                    : Calendar.getInstance().getTimeZone().getOffset(currentTimeMillis) / 1000;
            // The Timestamp carries epoch milliseconds plus the zone offset; at UTC+2, for
            // example, the 7,200,000 ms offset becomes 7200. A clock reading of zero or less sends
            // offset 0.
            Timestamp timestamp = new Timestamp(currentTimeMillis, utcOffset, ByteString.EMPTY);
            TrackingParameters buildAdModel = this.trackingParameterProvider.buildAdModel(adData);
            Reward reward;
            String amountValue;
            // The reward amount goes out only for REWARD_DELIVERED and only when the placement has
            // a reward; Float.toString formats it, so an amount of 5 is sent as "5.0".
            // adData.placement must not be null on this path.
            if (eventType == EventName.REWARD_DELIVERED && (reward = adData.placement.reward) != null) {
                amountValue = Float.valueOf(reward.amount).toString();
            } else {
                amountValue = null;
            }
            Object extrasAdapter = Extras.ADAPTER;
            Click clickData = null;
            ShowMessage showData = null;

            // This matches upperCase, so Extras are built for these names in any casing;
            // everything else gets empty Extras.
            switch (upperCase) {
                case "CLOSE":
                case "CLICKTRACKING":
                case "SKIP":
                    {
                        Object coordinateAdapter = Coordinate.ADAPTER;
                        // Coordinates come from string extras; a missing key or unparsable text
                        // gives 0, so with the empty extras of sendSimpleEvent the touch and close
                        // points are both (0, 0).
                        Coordinate touchCoord = new Coordinate(parseFloatOrZero(this, (String) extras.get("EXTRA_TOUCH_X")), parseFloatOrZero(this, (String) extras.get("EXTRA_TOUCH_Y")), ByteString.EMPTY);
                        Coordinate closeCoord = new Coordinate(parseFloatOrZero(this, (String) extras.get("EXTRA_CLOSE_X")), parseFloatOrZero(this, (String) extras.get("EXTRA_CLOSE_Y")), ByteString.EMPTY);
                        // The location must equal an AdLocation constant name exactly, case
                        // included; a missing or unmatched value falls back to VIDEO.
                        String val = (String) extras.get("EXTRA_LOCATION");
                        Enum defaultLocation = AdLocation.VIDEO;
                        Enum location;
                        if (val != null) {
                            Enum[] enumConstants = (Enum[]) AdLocation.class.getEnumConstants();
                            if (enumConstants != null) {
                                Intrinsics.checkNotNull(enumConstants);
                                int length = enumConstants.length;
                                int index = 0;
                                while (true) {
                                    if (index >= length) {
                                        location = null;
                                        break;
                                    }
                                    location = enumConstants[index];
                                    if (Intrinsics.areEqual(location.name(), val)) {
                                        break;
                                    }
                                    index++;
                                }
                                if (location == null) {
                                    location = defaultLocation;
                                }
                            } else {
                                location = defaultLocation;
                            }
                        } else {
                            location = defaultLocation;
                        }
                        // Orientation is resolved by the same exact-name rule, with PORTRAIT as
                        // the fallback.
                        String val2 = (String) extras.get("EXTRA_ORIENTATION");
                        Enum defaultOrientation = Orientation.PORTRAIT;
                        Enum orientation;
                        if (val2 != null) {
                            Enum[] enumConstants2 = (Enum[]) Orientation.class.getEnumConstants();
                            if (enumConstants2 != null) {
                                Intrinsics.checkNotNull(enumConstants2);
                                int length2 = enumConstants2.length;
                                int i2 = 0;
                                while (true) {
                                    if (i2 >= length2) {
                                        orientation = null;
                                        break;
                                    }
                                    orientation = enumConstants2[i2];
                                    if (Intrinsics.areEqual(orientation.name(), val2)) {
                                        break;
                                    }
                                    i2++;
                                }
                                if (orientation == null) {
                                    orientation = defaultOrientation;
                                }
                            } else {
                                orientation = defaultOrientation;
                            }
                        } else {
                            orientation = defaultOrientation;
                        }
                        Object clickAdapter = Click.ADAPTER;
                        // The fifth Click field is always null here, and close, click and skip
                        // events all send the same kind of Click.
                        clickData = new Click(touchCoord, closeCoord, (AdLocation) location, (Orientation) orientation, null, ByteString.EMPTY);
                        break;
                    }
                case "SHOW":
                case "CREATIVEVIEW":
                    {
                        // Show and creative-view events carry only the ad location, resolved by
                        // the same exact-name rule with VIDEO as fallback.
                        String val3 = (String) extras.get("EXTRA_LOCATION");
                        Enum location = AdLocation.VIDEO;
                        if (val3 != null) {
                            Enum[] enumConstants3 = (Enum[]) AdLocation.class.getEnumConstants();
                            if (enumConstants3 != null) {
                                Intrinsics.checkNotNull(enumConstants3);
                                int length3 = enumConstants3.length;
                                int j = 0;
                                Enum found;
                                while (true) {
                                    if (j >= length3) {
                                        found = null;
                                        break;
                                    }
                                    found = enumConstants3[j];
                                    if (Intrinsics.areEqual(found.name(), val3)) {
                                        break;
                                    }
                                    j++;
                                }
                                if (found != null) {
                                    location = found;
                                }
                            }
                        }
                        Object showAdapter = ShowMessage.ADAPTER;
                        showData = new ShowMessage((AdLocation) location, ByteString.EMPTY);
                        break;
                    }
                default:
                    break;
            }
            // Extras is always present in the request; for names outside the two groups above both
            // of its parts are null.
            Extras eventExtras = new Extras(clickData, showData, ByteString.EMPTY);
            // The same tracking URLs travel inside the request as well, including those of
            // PRIVONOR ads that were not pinged.
            request = new TrackRequest(eventType, trackingUrls, timestamp, buildAdModel, amountValue, eventExtras, ByteString.EMPTY);
        } else {
            request = null;
        }
        if (request != null) {
            // eventClient must be a GrpcClientWrapper at runtime, or this cast throws
            // ClassCastException.
            GrpcClient grpcClient = ((GrpcClientWrapper) this.eventClient).grpcClient;
            // A new call per event to the Notify method encodes the request with
            // TrackRequest.ADAPTER and expects an empty response; the SDK headers from
            // buildSdkHeaders are attached as metadata before enqueue, which runs the call
            // asynchronously and reports to an EventCallback holding the original eventName and
            // ad.
            GrpcCallMetadataKt.addRequestMetadata(grpcClient.newCall(new GrpcMethod("/event_tracker.service.v1.EventTrackerService/Notify", TrackRequest.ADAPTER, ProtoAdapter.EMPTY)), this.headers.buildSdkHeaders()).enqueue(request, new EventCallback(eventName, adData));
        }
    }

    /**
     * started is set before any handler is added and is not reset here, so every call after the
     * first returns at once.
     */
    public final void registerListeners() {
        if (this.started) {
            return;
        }
        this.started = true;
        this.adStateNotifier.showListeners.add(new StartEventHandler(this));
        this.adStateNotifier.rewardListeners.add(new CloseEventListener(this));
        this.adStateNotifier.failListeners.add(new RewardDeliveredHandler(this));
        this.adStateNotifier.clickListeners.add(new MediatedClickTrackingHandler(this));
        this.adStateNotifier.pauseListeners.add(new ImpressionPauseHandler(this));
        this.adStateNotifier.resumeListeners.add(new RetrievedAdResumeHandler(this));
        this.adStateNotifier.impressionListeners.add(new CompletionEventHandler(this));
        this.adStateNotifier.eventListeners.add(new JcEventHandler(this));
    }

    /**
     * Sends a simple event without additional tracking URLs or extras.
     * @param eventName Name of the event to send
     * @param adData Advertisement data associated with the event
     */
    /** An event of the ad's response without extras, as sendSimpleEvent sends it. */
    public static void trackEvent(EventTracker eventTracker, String eventName, RequestAdResponse adData) {
        sendSimpleEvent(eventTracker, eventName, adData);
    }

    /**
     * With no URLs there are no pings and the request carries an empty URL list; with no extras,
     * click-type events report (0, 0) coordinates, VIDEO and PORTRAIT, and show-type events report
     * VIDEO.
     */
    public static void sendSimpleEvent(EventTracker eventTracker, String eventName, RequestAdResponse adData) {
        eventTracker.sendEvent(eventName, adData, CollectionsKt.emptyList(), MapsKt.emptyMap());
    }

    /**
     * Safely parses a string to float. Returns 0f if parsing fails.
     * @param value String value to parse
     * @return Float value or 0f if parsing fails
     */
    public static float parseFloatOrZero(EventTracker eventTracker, String value) {
        // Dereferences the tracker, so a null tracker throws NullPointerException even though
        // nothing else uses it.
        eventTracker.getClass();
        try {
            // Float.parseFloat trims surrounding whitespace and accepts exponent forms, so " 2.5 "
            // gives 2.5 and "1e2" gives 100; null or any parse failure gives 0.
            return value != null ? Float.parseFloat(value) : 0.0f;
        } catch (Exception unused) {
            return 0.0f;
        }
    }
}
