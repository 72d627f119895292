/*
 * Represents an ad whose creative is a parsed VAST model. The constructor hands the shared ad
 * fields to AdBase with the render type fixed to VAST, then keeps the model, its tracking options
 * and the VAST URL on this object.
 */
package io.privonor.wave;

import io.privonor.wave.ad.AdType;

import java.util.LinkedHashMap;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class AdItem extends AdBase {
    public static final AdJsonAdapter companion = new AdJsonAdapter();
    public final VastModel vastModel;
    public final UIOptions tracking;
    /**
     * The only field left non-final, so vastUrl can be replaced after construction; like tracking,
     * it may be null, since neither is checked.
     */
    public String vastUrl;

    public AdItem(String id, AdType type, String placementId, String bidderName, Auction auction, ExperimentData experiment, Integer integer, List list, Campaign campaign, TestUser testUser, boolean flag, String text, LinkedHashMap map, List impressionTrackers, String payloadIdentifier, boolean secondFlag, VastModel vastModel, UIOptions tracking, String vastUrl) {
        // The base receives the first of vastModel's impression URLs (null if the list is empty) and a fixed
        // VAST markup type.
        super(id, type, placementId, bidderName, auction, experiment, integer, list, campaign, testUser, flag, map, (String) CollectionsKt.firstOrNull(vastModel.getImpressions()), text, payloadIdentifier, secondFlag, RenderType.VAST, impressionTrackers, 0);
        // These checks run after super(...), so a null vastModel already fails with a
        // NullPointerException inside the super call, before its own named check.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(placementId, "placementId");
        Intrinsics.checkNotNullParameter(bidderName, "bidderName");
        Intrinsics.checkNotNullParameter(auction, "auction");
        Intrinsics.checkNotNullParameter(experiment, "experiment");
        Intrinsics.checkNotNullParameter(campaign, "campaign");
        Intrinsics.checkNotNullParameter(testUser, "testUser");
        Intrinsics.checkNotNullParameter(impressionTrackers, "impressionTrackers");
        Intrinsics.checkNotNullParameter(payloadIdentifier, "payloadIdentifier");
        Intrinsics.checkNotNullParameter(vastModel, "vastModel");
        this.vastModel = vastModel;
        this.tracking = tracking;
        this.vastUrl = vastUrl;
    }
}
