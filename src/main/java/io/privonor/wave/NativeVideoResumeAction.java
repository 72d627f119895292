/*
 * Deferred action that looks up the OM event callback registered for a request's ad as NativeVideo
 * and sends it a RESUME PlaybackEvent. It does nothing when no callback is registered.
 */
package io.privonor.wave;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NativeVideoResumeAction extends Lambda implements Function0 {
    public final AdEventRegistry manager;
    public final OmEvent request;

    public NativeVideoResumeAction(AdEventRegistry adEventRegistry, OmEvent adRequestBase) {
        super(0);
        this.manager = adEventRegistry;
        this.request = adRequestBase;
    }

    @Override
    public final Object invoke() {
        // The key is built from adId and OmAdType.NativeVideo; reading the trackers Lazy creates
        // the map on first use.
        OmEventCallback omEventCallback = (OmEventCallback) ((Map) this.manager.trackers.getValue()).get(OmSessionKeys.buildKey(this.request.adId, OmAdType.NativeVideo));
        if (omEventCallback != null) {
            omEventCallback.onEvent(new PlaybackEvent("RESUME", null, null));
        }
        return Unit.INSTANCE;
    }
}
