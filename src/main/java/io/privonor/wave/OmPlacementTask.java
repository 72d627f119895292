/*
 * An instance is made with a placement id, a format and the registry, and runs later as a
 * zero-argument function. Each invoke builds the registry key from id and format, looks up the
 * tracker callback under it and sends that callback a START playback event.
 */
package io.privonor.wave;

import java.util.Map;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Reports the impression of a banner to the OM tracker registered for its placement id and format.
 */
public final class OmPlacementTask extends Lambda implements Function0 {
    public final OmAdType format;
    public final AdEventRegistry registry;
    public final String placementId;

    public OmPlacementTask(OmAdType format, AdEventRegistry registry, String placementId) {
        super(0);
        this.format = format;
        this.registry = registry;
        this.placementId = placementId;
    }

    @Override
    public final Object invoke() {
        String key = OmSessionKeys.buildKey(this.placementId, this.format);
        Lazy lazy = WaveLogger.logger;
        WaveLogger.logDebug("OMPrivonor#handleImpression: " + key);
        // A key with no tracker gives null, and the impression is then not reported.
        OmEventCallback callback = (OmEventCallback) ((Map) this.registry.trackers.getValue()).get(key);
        if (callback != null) {
            // Both other arguments are null; onEvent turns START into the impression and, when the
            // callback has media events, their start.
            callback.onEvent(new PlaybackEvent("START", null, null));
        }
        return Unit.INSTANCE;
    }
}
