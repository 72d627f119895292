/*
 * A deferred task that builds the OM session key from the ad's id with the HtmlDisplay type, logs
 * the label and key, and looks that key up in the registry's tracker map. A tracker that is found
 * receives a PlaybackEvent carrying only the label; when none is registered, the event is dropped
 * without error.
 */
package io.privonor.wave;

import java.util.Map;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Hands a labeled event of an HTML ad to the OM tracker registered for the ad's id.
 */
public final class OmAdEventTask extends Lambda implements Function0 {
    public final OmEvent ad;
    public final AdEventRegistry registry;
    public final String label;

    public OmAdEventTask(OmEvent ad, AdEventRegistry registry, String label) {
        super(0);
        this.ad = ad;
        this.registry = registry;
        this.label = label;
    }

    @Override
    public final Object invoke() {
        String key = OmSessionKeys.buildKey(this.ad.adId, OmAdType.HtmlDisplay);
        Lazy lazy = WaveLogger.logger;
        WaveLogger.logDebug("OMPrivonor#handleAdEvent: " + this.label + " " + key);
        OmEventCallback callback = (OmEventCallback) ((Map) this.registry.trackers.getValue()).get(key);
        if (callback != null) {
            callback.onEvent(new PlaybackEvent(this.label, null, null));
        }
        return Unit.INSTANCE;
    }
}
