package io.privonor.wave;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Runs when a placement's refresh interval is over: its refresh executor is removed and shut
 * down, and the placement is shown again, which puts the ad loaded meanwhile on screen and
 * schedules the next refresh.
 */
public final class KeyRemovalAction extends Lambda implements Function0 {
    public final BannerAdManager manager;
    public final String placementId;

    public KeyRemovalAction(BannerAdManager bannerAdManager, String str) {
        super(0);
        this.manager = bannerAdManager;
        this.placementId = str;
    }

    @Override
    public final Object invoke() {
        DefaultSizedBuffer executor = this.manager.refresher.entries.remove(this.placementId);
        if (executor != null) {
            executor.shutdown();
        }
        this.manager.show(this.placementId);
        return Unit.INSTANCE;
    }
}
