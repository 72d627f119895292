/*
 * Ad model for MRAID-rendered ads. Its constructor forwards all fields to AdBase with
 * RenderType.MRAID fixed, then checks the parameters that must not be null. rank, clickTrackers,
 * extras, markup and adUnitId are not checked and may be null.
 */
package io.privonor.wave;

import io.privonor.wave.ad.AdType;

import java.util.LinkedHashMap;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class MraidAd extends AdBase {
    /**
     * Shared static adapter instance reachable through MraidAd.FACTORY.
     */
    public static final AdResponseJsonAdapter FACTORY = new AdResponseJsonAdapter();

    public MraidAd(String id, AdType type, String placementId, String bidderName, Auction auction, ExperimentData experiment, Integer rank, List clickTrackers, Campaign campaign, TestUser testUser, boolean isRewarded, LinkedHashMap extras, String markup, String adUnitId, List impressionTrackers, String payloadIdentifier, boolean skipTracking) {
        // impressionTrackers goes after RenderType.MRAID here, a different position from this
        // constructor's own parameter list.
        super(id, type, placementId, bidderName, auction, experiment, rank, clickTrackers, campaign, testUser, isRewarded, extras, markup, adUnitId, payloadIdentifier, skipTracking, RenderType.MRAID, impressionTrackers, 0);
        // The null checks run after the super call, so AdBase's constructor receives its arguments
        // before any of these checks can throw.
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
    }
}
