package io.privonor.wave;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Lazy;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * The EventDispatcher class acts as a central event dispatcher for communicating with Ad listeners.
 * It provides a consistent way to handle ad-related events across different action handlers.
 */
public final class AdEventDispatcher {

    /**
     * ArrayList of attached listeners that handle ad load events.
     */
    public final ArrayList loadListeners = new ArrayList();

    /**
     * ArrayList of actions that can be performed on ad events.
     */
    public final ArrayList actions = new ArrayList();

    /**
     * ArrayList of attached listeners that handle ad close events.
     */
    public final ArrayList closeListeners = new ArrayList();

    /**
     * ArrayList of attached listeners that handle ad show events.
     */
    public final ArrayList showListeners = new ArrayList();

    /**
     * ArrayList of attached listeners that handle ad rewarded events.
     */
    public final ArrayList rewardListeners = new ArrayList();

    /**
     * ArrayList of attached listeners that handle ad clicked events.
     */
    public final ArrayList clickListeners = new ArrayList();

    /**
     * ArrayList of attached listeners that handle ad failed events.
     */
    public final ArrayList failListeners = new ArrayList();

    /**
     * ArrayList of attached listeners that handle ad paused events.
     */
    public final ArrayList pauseListeners = new ArrayList();

    /**
     * ArrayList of attached listeners that handle ad resumed events.
     */
    public final ArrayList resumeListeners = new ArrayList();

    /**
     * ArrayList of attached listeners that handle ad impression events.
     */
    public final ArrayList impressionListeners = new ArrayList();

    /**
     * ArrayList of attached listeners that handle custom ad events.
     */
    public final ArrayList eventListeners = new ArrayList();

    /**
     * Adds an action in the EventDispatcher.
     * @param action the action to add
     */
    public final void addAction(ResultForwarder action) {
        // Appends without a duplicate check, so the same action can be registered more than once.
        Intrinsics.checkNotNullParameter(action, "action");
        actions.add(action);
    }

    /**
     * Triggers a pause event for the ad.
     * @param ad the ad that is paused
     */
    public final void triggerPause(RetrievedAd ad) {
        Intrinsics.checkNotNullParameter(ad, "ad");
        // Logged before dispatch, so the trace appears even if a listener throws.
        WaveLogger.logTrace("Triggering pause for: " + AdDataUtils.toAdType(ad.response));
        // Listeners run in registration order on the caller's thread. An exception stops the
        // remaining ones, and adding or removing a listener during dispatch throws
        // ConcurrentModificationException.
        Iterator it = pauseListeners.iterator();
        while (it.hasNext()) {
            ((Function1) it.next()).invoke(ad);
        }
    }

    /**
     * Triggers a resume event for the ad.
     * @param ad the ad that is resumed
     */
    public final void triggerResume(RetrievedAd ad) {
        Intrinsics.checkNotNullParameter(ad, "ad");
        Lazy logger = WaveLogger.logger;
        WaveLogger.logTrace("Triggering resume for: " + AdDataUtils.toAdType(ad.response));
        // Same ordering and failure rules as pause dispatch.
        Iterator it = resumeListeners.iterator();
        while (it.hasNext()) {
            ((Function1) it.next()).invoke(ad);
        }
    }

    /**
     * Triggers a successful show event for the ad.
     * @param ad the ad that is successfully shown
     */
    public final void triggerSuccessfulShow(RetrievedAd ad) {
        Intrinsics.checkNotNullParameter(ad, "ad");
        WaveLogger.logTrace("Triggering successful show");
        // Same ordering and failure rules as pause dispatch.
        Iterator it = showListeners.iterator();
        while (it.hasNext()) {
            ((Function1) it.next()).invoke(ad);
        }
    }

    /**
     * Triggers a click event for the ad.
     * @param ad the ad that is clicked
     */
    public final void triggerClick(RetrievedAd ad) {
        Intrinsics.checkNotNullParameter(ad, "ad");
        WaveLogger.logTrace("Triggering click");
        // Same ordering and failure rules as pause dispatch.
        Iterator it = clickListeners.iterator();
        while (it.hasNext()) {
            ((Function1) it.next()).invoke(ad);
        }
    }

    /**
     * Triggers a custom event for the ad.
     * @param event the custom event to trigger
     */
    public final void triggerCustomEvent(CustomEventData event) {
        Intrinsics.checkNotNullParameter(event, "event");
        Lazy logger = WaveLogger.logger;
        // The trace includes the event label and its extras.
        WaveLogger.logTrace("Triggering custom event: " + event.label + ". " + event.extras);
        // Custom events go only to eventListeners, in registration order.
        Iterator it = eventListeners.iterator();
        while (it.hasNext()) {
            ((Function1) it.next()).invoke(event);
        }
    }
}
