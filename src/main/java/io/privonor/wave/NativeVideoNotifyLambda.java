/*
 * Pushes a loaded state for a custom ad event to its tracker. A native-video AdItem gets a
 * VastLoaded carrying its rewarded flag and skip timeout; every other event gets the shared
 * LoadedState. The tracker is looked up by a key built from the ad id and the event's OM ad type.
 */
package io.privonor.wave;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NativeVideoNotifyLambda extends Lambda implements Function0 {
    public final AdEventRegistry $owner;
    public final DspCustomEventData $event;

    public NativeVideoNotifyLambda(AdEventRegistry adEventRegistry, DspCustomEventData dspCustomEventData) {
        super(0);
        this.$owner = adEventRegistry;
        this.$event = dspCustomEventData;
    }

    @Override // kotlin2.jvm.functions.Function0
    public final Object invoke() {
        Marker2 state;
        OmEvent ad;
        if (AdEventRegistry.resolveOmAdType(this.$event) == OmAdType.NativeVideo && (ad = this.$event.ad) instanceof AdItem) {
            AdItem adItem = (AdItem) ad;
            boolean rewarded = adItem.rewarded;
            UIOptions tracking = adItem.tracking;
            VideoConfig video;
            SkipButton2 skipButton;
            Long timeout;
            long skipTimeout;
            // If any link in tracking, video, skipButton or timeout is null, the timeout falls
            // back to 10000.
            if (tracking != null && (video = tracking.video) != null && (skipButton = video.skipButton) != null && (timeout = skipButton.timeout) != null) {
                skipTimeout = timeout;
            } else {
                skipTimeout = 10000L;
            }
            state = new VastLoaded(rewarded, skipTimeout);
        } else {
            state = LoadedState.INSTANCE;
        }
        Map map = (Map) this.$owner.trackers.getValue();
        DspCustomEventData dspCustomEventData = this.$event;
        String adId = dspCustomEventData.ad.adId;
        this.$owner.getClass();
        OmEventCallback videoEventListener = (OmEventCallback) map.get(OmSessionKeys.buildKey(adId, AdEventRegistry.resolveOmAdType(dspCustomEventData)));
        // If no tracker is registered under that key, the state is dropped without error.
        if (videoEventListener != null) {
            videoEventListener.setState(state, OmObstructionReason.NONE);
        }
        return Unit.INSTANCE;
    }
}
