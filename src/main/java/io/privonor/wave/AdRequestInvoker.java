/*
 * Turns one ad-request response into an MraidAd and passes it to a callback when the task runs.
 * The constructor only stores the callback, the response and a placement id. invoke reads every
 * other value from the response, through AdDataUtils, ProtoMappersKt or direct field reads, and
 * builds the MraidAd in one constructor call before returning Unit. Nothing is cached, so each run
 * rebuilds the ad from the response's current field values.
 */
package io.privonor.wave;

import io.privonor.wave.ad.AdType;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AdRequestInvoker extends Lambda implements Function0 {
    public final Function1 callback;
    public final RequestAdResponse request;
    public final String placementId;

    @Override
    public final Object invoke() {
        Function1 callback = this.callback;
        AdType type = AdDataUtils.toAdType(this.request);
        RequestAdResponse request = this.request;
        // requestPlacement comes from the response's placement object. The placementId field given
        // to the constructor goes separately into the MraidAd's first slot, and requestPlacementId
        // is a third value read through ProtoMappersKt.
        String requestPlacement = request.placement.id;
        String bidderName = request.bidResponse.demandSource.name;
        Intrinsics.checkNotNullParameter(request, "<this>");
        BidResponse bidResponse;
        // Auction id, bid id and impression id are copied straight from the bid response.
        Auction auction = new Auction((bidResponse = request.bidResponse).id, bidResponse.bidId, bidResponse.impId);
        ExperimentData experiment = ProtoMappersKt.getPlacementInfo(this.request);
        RequestAdResponse request1 = this.request;
        Intrinsics.checkNotNullParameter(request1, "<this>");
        Experiments experiments = request1.experiments;
        // partition is null when the response has no experiments, and that null is passed into the
        // MraidAd unchanged.
        Integer partition = experiments != null ? experiments.partition : null;
        ArrayList trackingEvents = ProtoMappersKt.getTrackingEvents(this.request);
        RequestAdResponse request2 = this.request;
        Intrinsics.checkNotNullParameter(request2, "<this>");
        BidResponse bidResponse1;
        // Campaign takes the bid's cid, crid, bundle and language, in that order.
        Campaign campaign = new Campaign((bidResponse1 = request2.bidResponse).cid, bidResponse1.crid, bidResponse1.bundle, bidResponse1.language);
        RequestAdResponse request3 = this.request;
        Intrinsics.checkNotNullParameter(request3, "<this>");
        TestUser testUser = new TestUser(request3.isTestUser, request3.realisticTesting);
        RequestAdResponse request4 = this.request;
        Intrinsics.checkNotNullParameter(request4, "<this>");
        // isPrivonor is true only when the response's ad format is AdFormat4.PRIVONOR.
        boolean isPrivonor = AdDataUtils.getAdFormat(request4) == AdFormat4.PRIVONOR;
        LinkedHashMap extensionMap = ProtoMappersKt.getExtensionMap(this.request);
        RequestAdResponse request5 = this.request;
        Intrinsics.checkNotNullParameter(request5, "<this>");
        BidExt bidExt = request5.bidResponse.ext;
        List impTrackers;
        if (bidExt != null) {
            impTrackers = bidExt.impTrackers;
        } else {
            impTrackers = null;
        }
        // A missing bid extension and a missing tracker list both become an empty list, so this
        // path never hands MraidAd a null impression-tracker list.
        List impTrackerList = impTrackers == null ? CollectionsKt.emptyList() : impTrackers;
        String requestPlacementId = ProtoMappersKt.getPlacementId(this.request);
        RequestAdResponse request6 = this.request;
        Intrinsics.checkNotNullParameter(request6, "<this>");
        BidExt bidExt1 = request6.bidResponse.ext;
        // viewUrl stays null unless both the bid extension and its privonor extension are present.
        String viewUrl;
        if (bidExt1 != null) {
            PrivonorExt privonorExt = bidExt1.privonorExt;
            if (privonorExt != null)
                viewUrl = privonorExt.viewUrl;
            else viewUrl = null;
        } else {
            viewUrl = null;
        }
        String privacyUrl = ProtoMappersKt.getPrivacyUrl(this.request);
        boolean hasOmid = AdDataUtils.hasOmid(this.request);
        // The argument order must match the MraidAd constructor, with the request-level placement
        // id and hasOmid last. The callback's own return value is ignored.
        callback.invoke(new MraidAd(this.placementId, type, requestPlacement, bidderName, auction, experiment, partition, trackingEvents, campaign, testUser, isPrivonor, extensionMap, viewUrl, privacyUrl, impTrackerList, requestPlacementId, hasOmid));
        return Unit.INSTANCE;
    }

    public AdRequestInvoker(Function1 function, RequestAdResponse request, String placementId) {
        super(0);
        this.callback = function;
        this.request = request;
        this.placementId = placementId;
    }
}
