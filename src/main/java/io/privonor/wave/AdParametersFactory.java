package io.privonor.wave;

import com.squareup.wire.AnyMessage;

import io.privonor.wave.ad.AdType;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

import okio.ByteString;

/**
 * Factory class for creating and populating the [TrackingParameters] object.
 */
public final class AdParametersFactory {

    public final MetadataRepository metadataRepository;
    public final DeviceInfoCollector deviceUtil;
    public final WrapperPreferences wrapperRepository;

    /**
     * Constructor for the AdParametersFactory class.
     *
     * @param metadataRepository The [MetadataRepository] instance
     * @param deviceUtil The [DeviceInfoCollector] instance
     * @param wrapperRepository The [WrapperPreferences] instance
     */
    public AdParametersFactory(
            MetadataRepository metadataRepository,
            DeviceInfoCollector deviceUtil,
            WrapperPreferences wrapperRepository) {
        this.metadataRepository = metadataRepository;
        this.deviceUtil = deviceUtil;
        this.wrapperRepository = wrapperRepository;
    }

    /**
     * Factory method for creating a [TrackingParameters] object.
     *
     * @return TrackingParameters
     */
    /** buildAdParameters, under the name the S2S view and click calls use. */
    public final TrackingParameters buildParameters(OmEvent ad) {
        return buildAdParameters(ad);
    }

    public final TrackingParameters buildAdParameters(OmEvent ad) {
        Auction adAuction = ad.auction;
        Auction2 auction = new Auction2(adAuction.auctionId, adAuction.bidId, adAuction.impressionId, ad.bidderId);
        UserInfo userInfo = (UserInfo) metadataRepository.lazyUserInfo.getValue();
        AppInfo appInfo = metadataRepository.getAppInfo();
        DeviceInfo deviceInfo = (DeviceInfo) metadataRepository.lazyDeviceInfo.getValue();
        UserProfile userProfile = metadataRepository.userRepository.getUserInfo();
        DeviceParameters deviceParameters = deviceUtil.getDeviceInfo(metadataRepository.getGoogleAdvertiserId());
        Campaign adCampaign = ad.campaign;
        Campaign2 campaign = new Campaign2(adCampaign.campaignId, adCampaign.creativeId,
            adCampaign.language, adCampaign.appBundle, 16);
        PlacementType placementType;
        switch (ad.adType) {
            case VIDEO_REWARDED:
                placementType = PlacementType.VIDEO_REWARDED;
                break;
            case INTERSTITIAL:
                // INTERSTITIAL maps to the VIDEO_INTERSTITIAL placement type, not to a type of the
                // same name.
                placementType = PlacementType.VIDEO_INTERSTITIAL;
                break;
            case BANNER:
                placementType = PlacementType.BANNER;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        Placement placement = new Placement(ad.placementId, placementType);
        Boolean isTestUser = ad.testUser.isTestUser;

        ExperimentInfo adExperiment = ad.experiment;
        Experiment2 experiment = null;
        // The single experiment is set only when name and group are both present and the group
        // equals an AdFormat3 constant name exactly, case included. Otherwise it stays null.
        if (adExperiment.name != null && adExperiment.group != null) {
            AdFormat3[] constants = AdFormat3.class.getEnumConstants();
            AdFormat3 group = null;
            if (constants != null) {
                for (AdFormat3 constant : constants) {
                    if (Intrinsics.areEqual(constant.name(), adExperiment.group)) {
                        group = constant;
                        break;
                    }
                }
            }
            if (group != null) {
                experiment = new Experiment2(adExperiment.name, group, ByteString.EMPTY);
            }
        }

        // With no experiments list, the field stays null rather than becoming an empty
        // Experiments.
        Experiments experiments = null;
        if (ad.experiments != null) {
            Iterable adExperiments = ad.experiments;
            ArrayList<Experiment> experimentList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(adExperiments, 10));
            for (ExperimentInfo exp : (Iterable<ExperimentInfo>) adExperiments) {
                // A missing name, group or value becomes an empty string, so every entry is kept
                // and the list keeps its input size and order.
                experimentList.add(new Experiment(exp.name != null ? exp.name : "", exp.group != null ? exp.group : "", exp.value != null ? exp.value : "", ByteString.EMPTY));
            }
            experiments = new Experiments(ad.partition, experimentList, ByteString.EMPTY);
        }

        // With no extensions, extra stays null rather than becoming an empty map.
        Extra extra = null;
        if (ad.extensions != null) {
            Map extensions = ad.extensions;
            // The map is sized up front so it does not grow while filling, and LinkedHashMap keeps
            // the extensions in their input order.
            Map values = new LinkedHashMap<>(MapsKt.mapCapacity(extensions.size()));
            for (Map.Entry entry : (Set<Map.Entry>) extensions.entrySet()) {
                ExtensionValue value = (ExtensionValue) entry.getValue();
                // An ExtraValue holds only the fields that are set on the source value, and an
                // AnyMessage is built only when anyValue is present.
                values.put(entry.getKey(), new ExtraValue(
                    value.anyValue != null ? new AnyMessage(value.anyValue.typeUrl, value.anyValue.value) : null,
                    value.stringValue,
                    value.longValue,
                    value.intValue,
                    value.floatValue,
                    ByteString.EMPTY));
            }
            extra = new Extra(values, ByteString.EMPTY);
        }

        Boolean realisticTesting = ad.testUser.realisticTesting;
        // The first and second parts of the wrapper pair come from two separate getWrapper calls.
        Wrapper wrapper = new Wrapper((String) wrapperRepository.getWrapper().getFirst(), (String) wrapperRepository.getWrapper().getSecond(), ByteString.EMPTY);
        return new TrackingParameters(auction, appInfo, deviceInfo, userProfile, deviceParameters, campaign, userInfo,
            placement, isTestUser, experiment, extra, realisticTesting, wrapper, experiments, 40960);
    }
}
