package io.privonor.wave;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PauseNativeVideoAction extends Lambda implements Function0 {
    public final AdEventRegistry $viewModel;
    public final OmEvent $event;

    public PauseNativeVideoAction(AdEventRegistry adEventRegistry, OmEvent omEvent) {
        super(0);
        this.$viewModel = adEventRegistry;
        this.$event = omEvent;
    }

    @Override
    public final Object invoke() {
        // The tracker key combines the ad ID with the NativeVideo format. Trackers stored under
        // any other format do not match.
        OmEventCallback omEventCallback = (OmEventCallback) ((Map) this.$viewModel.trackers.getValue()).get(EventKeyMapper.buildKey(this.$event.adId, OmAdType.NativeVideo));
        // When no tracker is registered, the pause is dropped without any log or error.
        if (omEventCallback != null) {
            omEventCallback.onEvent(new PlaybackEvent("PAUSE", null, null));
        }
        return Unit.INSTANCE;
    }
}
