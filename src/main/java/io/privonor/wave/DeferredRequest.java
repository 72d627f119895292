/*
 * Defers a banner state change. When invoked, it tells the BannerAdManager to put the placement
 * into an ActivityOverlay built from the result's activity, with the flag set to true.
 */
package io.privonor.wave;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DeferredRequest extends Lambda<Unit> implements Function0<Unit> {
    public final String $placementId;
    public final RetrievedAdDisplay $result;
    public final BannerAdManager this$0;

    public DeferredRequest(BannerAdManager bannerAdManager, String str, RetrievedAdDisplay retrievedAdDisplay) {
        super(0);
        this.this$0 = bannerAdManager;
        this.$placementId = str;
        this.$result = retrievedAdDisplay;
    }

    @Override
    public final Unit invoke() {
        // The activity is read from the result when this runs, not when the object is constructed.
        this.this$0.updateState(this.$placementId, new ActivityOverlay(this.$result.activity, true));
        return Unit.INSTANCE;
    }
}
