package io.privonor.wave;

import java.util.Map;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Sends a finish signal to the tracker registered for this key and format, then removes that
 * entry.
 */
public final class OmFinishEventHandler extends Lambda implements Function0 {
    public final String key;
    public final OmAdType event;
    public final AdEventRegistry registry;

    @Override
    public final Object invoke() {
        String eventKey = EventKeyMapper.buildKey(this.key, event);
        AdEventRegistry registry = this.registry;
        Lazy logger = WaveLogger.logger;
        WaveLogger.logDebug("OMPrivonor#handleFinishEvent: " + eventKey);
        OmEventCallback callback = (OmEventCallback) ((Map)registry.trackers.getValue()).get(eventKey);
        if (callback != null) {
            callback.onEvent(FinishSignal.INSTANCE);
        }
        ((Map)registry.trackers.getValue()).remove(eventKey);
        return Unit.INSTANCE;
    }

    public OmFinishEventHandler(OmAdType format, AdEventRegistry registry, String key) {
        super(0);
        this.key = key;
        this.event = format;
        this.registry = registry;
    }
}
