/*
 * A zero-argument callback that turns an ironSource ImpressionData into the SDK's ImpressionData2
 * and stores it on the sink's binding. The revenue becomes a string and the ad unit name picks a
 * PlacementType. The result, paired with the binding's secondary value, replaces the primary's
 * pendingLaunch.
 */
package io.privonor.wave;

import com.ironsource.mediationsdk.impressionData.ImpressionData;

import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

public final class ImpressionRevenueAction extends Lambda implements Function0 {
    public final AdHolder sink;
    public final IronSourceImpressionTracker helper;
    public final ImpressionData impressionData;

    @Override
    public final Object invoke() {
        ImpressionData impressionData = this.impressionData;
        IronSourceImpressionTracker helper = this.helper;
        AdHolder sink = this.sink;
        Intrinsics.checkNotNullExpressionValue(impressionData, "$it");
        helper.getClass();
        String revenue = String.valueOf(impressionData.getRevenue());
        String auctionId = impressionData.getAuctionId();
        String adNetwork = impressionData.getAdNetwork();
        String placement = impressionData.getPlacement();
        PlacementType placementType = null;
        // Matching is a case-insensitive substring test checked in the order rewarded_video,
        // interstitial, banner, and the first hit wins. For example, "Rewarded_Video" gives
        // VIDEO_REWARDED, while an unmatched or null ad unit leaves the type null.
        String adUnit = impressionData.getAdUnit();
        if (adUnit != null) {
            if (StringsKt.contains(adUnit, "rewarded_video", true)) {
                placementType = PlacementType.VIDEO_REWARDED;
            } else if (StringsKt.contains(adUnit, "interstitial", true)) {
                placementType = PlacementType.VIDEO_INTERSTITIAL;
            } else if (StringsKt.contains(adUnit, "banner", true)) {
                placementType = PlacementType.BANNER;
            }
        }
        ImpressionData2 impression = new ImpressionData2(revenue, auctionId, adNetwork, placement, placementType, null, 131);
        // The sink must actually be a RequestBinding; any other AdHolder makes this cast throw
        // ClassCastException.
        RequestBinding binding = (RequestBinding) sink;
        binding.getClass();
        Intrinsics.checkNotNullParameter(impression, "data");
        // A later impression overwrites any pair already pending, so only the most recent one is
        // kept.
        binding.primary.pendingLaunch = TuplesKt.to(binding.secondary, impression);
        return Unit.INSTANCE;
    }

    public ImpressionRevenueAction(AdHolder adHolder, IronSourceImpressionTracker ironSourceImpressionTracker, ImpressionData impressionData) {
        super(0);
        this.sink = adHolder;
        this.helper = ironSourceImpressionTracker;
        this.impressionData = impressionData;
    }
}
