/*
 * Turns either a won bid response or another network's impression into a TrackingParameters
 * record. Both paths draw the same context from the shared collaborators: app and session from
 * SdkStorage's lazy values, client and user info from SdkStorage, the device from
 * DeviceInfoCollector keyed by the stored advertiser id, and the wrapper name and version from
 * WrapperPreferences. They differ only in where the auction, campaign and optional flags come
 * from.
 */
package io.privonor.wave;

import kotlin.jvm.internal.Intrinsics;

import okio.ByteString;

public final class AdModelFactory {
    public final DeviceInfoCollector deviceUtil;
    public final SdkStorage metadataRepository;
    public final WrapperPreferences wrapperRepository;

    public AdModelFactory(SdkStorage metadataRepository, DeviceInfoCollector deviceUtil, WrapperPreferences wrapperRepository) {
        Intrinsics.checkNotNullParameter(metadataRepository, "metadataRepository");
        Intrinsics.checkNotNullParameter(deviceUtil, "deviceUtil");
        Intrinsics.checkNotNullParameter(wrapperRepository, "wrapperRepository");
        this.metadataRepository = metadataRepository;
        this.deviceUtil = deviceUtil;
        this.wrapperRepository = wrapperRepository;
    }

    /**
     * Fills every field a bid can supply: the auction ids and demand source name, the campaign
     * ids, bundle and language from the bid, and the placement, test-user flag, experiments, extra
     * and realistic-testing flag straight from the response.
     */
    public final TrackingParameters buildAdModel(RequestAdResponse adResponse) {
        Intrinsics.checkNotNullParameter(adResponse, "adResponse");
        BidResponse bid = adResponse.bidResponse;
        Auction2 auction = new Auction2(bid.id, bid.bidId, bid.impId, bid.demandSource.name);
        App app = (App) this.metadataRepository.lazyUserInfo.getValue();
        SdkInfo sdkInfo = this.metadataRepository.createClientInfo();
        // App and session come from Kotlin lazy values, so they are built once on first use and
        // shared by both overloads. Client info and user info are fetched again on every call.
        Session session = (Session) this.metadataRepository.lazyDeviceInfo.getValue();
        UserInfo userInfo = this.metadataRepository.userRepository.getUserInfo();
        // The device record is requested on each call, keyed by whatever advertiser id storage
        // holds at that moment.
        Device device = this.deviceUtil.getDeviceInfo(this.metadataRepository.getGoogleAdvertiserId());
        BidResponse campaignBid = adResponse.bidResponse;
        String str = campaignBid.cid;
        String str2 = campaignBid.crid;
        String str3 = campaignBid.bundle;
        String str4 = campaignBid.language;
        Campaign2 campaign = new Campaign2(str, str2, str4, str3, ByteString.EMPTY);
        Placement placement = adResponse.placement;
        Boolean bool = adResponse.isTestUser;
        Experiment2 experiment2 = adResponse.experiment;
        Experiments experiments = adResponse.experiments;
        Extra extra = adResponse.extra;
        Boolean bool2 = adResponse.realisticTesting;
        // getWrapper is read twice, once for the name and once for the version. Unknown fields
        // are always empty.
        Wrapper wrapper = new Wrapper((String) this.wrapperRepository.getWrapper().getFirst(), (String) this.wrapperRepository.getWrapper().getSecond(), ByteString.EMPTY);
        // The fourteenth argument is left null here and in the impression overload.
        return new TrackingParameters(auction, sdkInfo, session, userInfo, device, campaign, app, placement, bool, experiment2, extra, bool2, wrapper, null, experiments, ByteString.EMPTY);
    }

    /**
     * The tracking parameters of another network's impression, for the ad logger: the app, session,
     * user, device and wrapper as for a bid, with the impression's auction id, network and creative
     * in place of the bid's, and the given placement.
     */
    public final TrackingParameters buildAdModel(ImpressionData2 impression, Placement placement) {
        Intrinsics.checkNotNullParameter(impression, "impression");
        // A missing auction id or network becomes an empty string rather than null, and the bid
        // and impression ids are always empty. For example, auctionId null and dsp "x" give
        // Auction2("", "", "", "x").
        Auction2 auction = new Auction2(impression.auctionId == null ? "" : impression.auctionId, "", "", impression.dsp == null ? "" : impression.dsp);
        App app = (App) this.metadataRepository.lazyUserInfo.getValue();
        SdkInfo sdkInfo = this.metadataRepository.createClientInfo();
        Session session = (Session) this.metadataRepository.lazyDeviceInfo.getValue();
        UserInfo userInfo = this.metadataRepository.userRepository.getUserInfo();
        Device device = this.deviceUtil.getDeviceInfo(this.metadataRepository.getGoogleAdvertiserId());
        // Only the creative id is set; the other three campaign values stay null.
        Campaign2 campaign = new Campaign2(null, impression.creativeId, null, null, ByteString.EMPTY);
        Wrapper wrapper = new Wrapper((String) this.wrapperRepository.getWrapper().getFirst(), (String) this.wrapperRepository.getWrapper().getSecond(), ByteString.EMPTY);
        // The test-user flag, experiment, extra, realistic-testing flag and experiments are left
        // null. The placement argument is passed through unchecked, so it may be null.
        return new TrackingParameters(auction, sdkInfo, session, userInfo, device, campaign, app, placement, null, null, null, null, wrapper, null, null, ByteString.EMPTY);
    }
}
