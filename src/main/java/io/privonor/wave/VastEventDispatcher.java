/*
 * Deferred handler for a VAST event. When invoked, it logs the event's ad id and looks up the
 * native-video tracker registered under that id. If a tracker exists, it sends a playback event
 * carrying the constructor's ad id and the picked media file's duration.
 */
package io.privonor.wave;

import java.util.Map;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class VastEventDispatcher extends Lambda implements Function0 {
    public final String adId;
    public final OmEvent event;
    public final AdEventRegistry registry;

    public VastEventDispatcher(OmEvent omEvent, AdEventRegistry adEventRegistry, String str) {
        super(0);
        this.event = omEvent;
        this.registry = adEventRegistry;
        this.adId = str;
    }

    @Override // kotlin2.jvm.functions.Function0
    public final Object invoke() {
        Lazy lazy = WaveLogger.logger;
        StringBuilder sb = new StringBuilder();
        sb.append("OMPrivonor#handleVastEvent: ");
        OmEvent omEvent = this.event;
        sb.append(omEvent.adId);
        WaveLogger.logDebug(sb.toString());
        // The key pairs the event's ad id with NativeVideo, so trackers registered for other ad
        // types are never reached.
        OmEventCallback videoEventListener = (OmEventCallback) ((Map) this.registry.trackers.getValue()).get(OmSessionKeys.buildKey(omEvent.adId, OmAdType.NativeVideo));
        if (videoEventListener != null) {
            // The AdItem cast and media-file lookup happen only when a tracker exists. The
            // duration is narrowed to float.
            videoEventListener.onEvent(new PlaybackEvent(this.adId, (float) ((AdItem) omEvent).vastModel.pickedMediaFile.duration, 1.0f));
        }
        return Unit.INSTANCE;
    }
}
