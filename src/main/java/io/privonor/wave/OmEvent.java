package io.privonor.wave;

import io.privonor.wave.ad.AdType;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Ad event data. The constructor rejects null for every field it checks; rank, fallbacks, extras,
 * markup and sessionToken may be null.
 */
public abstract class OmEvent implements MetadataProvider, TrackingParamsProvider {
    

    public final String adId;
    public final AdType adType;
    public final String placementId;
    public final String bidderName;
    public final Auction auction;
    public final ExperimentData experiment;
    public final Integer rank;
    public final List fallbacks;
    public final Campaign campaign;
    public final TestUser testUser;
    public final Map extras;
    public final boolean skipTracking;
    public final String markup;
    public final String sessionToken;
    public final String payloadIdentifier;
    public final boolean verified;
    /** The placement id, as the web view preload names it. */
    public final String identifier;
    /** Whether the OM script goes into the web view's page, the preload's injectOmScript. */
    public final boolean isMraid;
    /** The ad id, and whether its web view gets an OM session once its page is loaded (isOmEnabled). */
    public final String id;
    public final boolean refreshable;
    /**
     * bidderName, rank, fallbacks and extras, under the names the tracking parameters read (the
     * JSON form stores them as experimentsPartition, experiments and responseExtras).
     */
    public final String bidderId;
    public final Integer partition;
    public final List experiments;
    public final Map extensions;

    public OmEvent(String adId, AdType adType, String placementId, String bidderName, Auction auction, ExperimentData experiment, Integer rank, List fallbacks, Campaign campaign, TestUser testUser, LinkedHashMap extras, boolean skipTracking, String markup, String sessionToken, String payloadIdentifier, boolean verified) {
        // A null adId or adType is reported under the names "id" and "type", not the field names.
        Intrinsics.checkNotNullParameter(adId, "id");
        Intrinsics.checkNotNullParameter(adType, "type");
        Intrinsics.checkNotNullParameter(placementId, "placementId");
        Intrinsics.checkNotNullParameter(bidderName, "bidderName");
        Intrinsics.checkNotNullParameter(auction, "auction");
        Intrinsics.checkNotNullParameter(experiment, "experiment");
        Intrinsics.checkNotNullParameter(campaign, "campaign");
        Intrinsics.checkNotNullParameter(testUser, "testUser");
        Intrinsics.checkNotNullParameter(payloadIdentifier, "payloadIdentifier");
        this.adId = adId;
        this.adType = adType;
        this.placementId = placementId;
        this.bidderName = bidderName;
        this.auction = auction;
        this.experiment = experiment;
        this.rank = rank;
        this.fallbacks = fallbacks;
        this.campaign = campaign;
        this.testUser = testUser;
        this.extras = extras;
        this.skipTracking = skipTracking;
        this.markup = markup;
        this.sessionToken = sessionToken;
        this.payloadIdentifier = payloadIdentifier;
        this.verified = verified;
        this.identifier = placementId;
        this.isMraid = verified;
        this.id = adId;
        this.refreshable = verified;
        this.bidderId = bidderName;
        this.partition = rank;
        this.experiments = fallbacks;
        this.extensions = extras;
    }


    /**
     * Builds four fixed tracking keys. placement.type is the enum constant name, so renaming an
     * AdType constant changes the tracked value.
     */
    /** The ad's tracking parameters, which error reports carry. */
    @Override
    public final Map getMetadata() {
        return trackingParams();
    }

    public final Map trackingParams() {
        final Map map = MapsKt.mapOf(TuplesKt.to("placement.id", this.placementId), TuplesKt.to("placement.type", this.adType.name()), TuplesKt.to("res.auctionId", this.auction.id), TuplesKt.to("bidder.name", this.bidderName));
        return map;
    }

}
