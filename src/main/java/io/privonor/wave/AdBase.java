package io.privonor.wave;

import io.privonor.wave.ad.AdType;

import java.util.LinkedHashMap;
import java.util.List;

public abstract class AdBase extends OmEvent {
    public InstallPromptModel renderer;
    public final RenderType renderType;
    public final List items;
    public final boolean isRewarded;
    /** isRewarded, under the name the OM loaded state reads. */
    public final boolean rewarded;
    /**
     * The SDK's own ads (skipTracking, "isPrivonor"), whose clicks the server tracks: the view
     * model opens no overlay for them and takes one click only.
     */
    public final boolean locksClick;
    /** items, the impression tracker URLs, under the name ClickUrlTracker reads. */
    public final List extras2;
    /** renderType, under the name the ad's JSON adapter switches on. */
    public final RenderType viewType;

    /**
     * The trailing int is accepted but ignored. This overload only forwards to the main
     * constructor.
     */
    public AdBase(String adId, AdType type, String placementId, String bidderName, Auction auction, ExperimentData experimentData, Integer num, List list, Campaign campaign, TestUser testUser, boolean primaryFlag, LinkedHashMap extras, String firstExtra, String secondExtra, String thirdExtra, boolean secondaryFlag, RenderType renderType, List items, int i) {
        this(adId, type, placementId, bidderName, auction, experimentData, num, list, campaign, testUser, primaryFlag, extras, firstExtra, secondExtra, thirdExtra, secondaryFlag, renderType, items);
    }

    public AdBase(String adId, AdType type, String placementId, String bidderName, Auction auction, ExperimentData experimentData, Integer num, List list, Campaign campaign, TestUser testUser, boolean primaryFlag, LinkedHashMap extras, String firstExtra, String secondExtra, String thirdExtra, boolean secondaryFlag, RenderType renderType, List items) {
        // The superclass takes extras before primaryFlag, which is the reverse of this
        // constructor's order.
        super(adId, type, placementId, bidderName, auction, experimentData, num, list, campaign, testUser, extras, primaryFlag, firstExtra, secondExtra, thirdExtra, secondaryFlag);
        this.renderType = renderType;
        this.items = items;
        // Only VIDEO_REWARDED counts as rewarded. Every other ad type gives false.
        this.isRewarded = type == AdType.VIDEO_REWARDED;
        this.rewarded = this.isRewarded;
        this.locksClick = this.skipTracking;
        this.extras2 = items;
        this.viewType = renderType;
    }
}
