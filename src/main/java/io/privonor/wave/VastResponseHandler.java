/*
 * Handles a parsed VastModel for one ad slot. It flattens the RequestAdResponse into an AdItem,
 * hands that to onModelReady, and then queues background downloads on the IO executor. The picked
 * media file is always downloaded. The companion's static resource and the install button icon are
 * downloaded only when present. Each download gets success and failure callbacks bound to the
 * AdManager and the slot id, so results are recorded against the right slot.
 */
package io.privonor.wave;

import io.privonor.wave.ad.AdType;
import io.privonor.wave.threading.PrivonorExecutorsKt;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * One instance is built per ad response. It expects a single VastModel argument and always returns
 * Unit.
 */
public final class VastResponseHandler extends Lambda implements Function1 {
    public final Function1 onModelReady;
    public final RequestAdResponse adModel;
    public final String slotId;
    public final AdManager apiClient;

    public VastResponseHandler(RequestAdResponse adModel, AdManager apiClient, String slotId, FullScreenAdRegistrar onModelReady) {
        super(1);
        this.onModelReady = onModelReady;
        this.adModel = adModel;
        this.slotId = slotId;
        this.apiClient = apiClient;
    }

    @Override
    public final Object invoke(Object obj) {
        VastModel vastModel = (VastModel) obj;
        Intrinsics.checkNotNullParameter(vastModel, "vastModel");

        AdType adType = AdDataUtils.toAdType(this.adModel);
        String placementId = this.adModel.placement.id;
        String bidderId = this.adModel.bidResponse.demandSource.name;
        BidResponse bidResponse = this.adModel.bidResponse;
        Auction auction = new Auction(bidResponse.id, bidResponse.bidId, bidResponse.impId);
        ExperimentData placementInfo = ProtoMappersKt.getPlacementInfo(this.adModel);
        // Partition is null when the response carries no experiments.
        Integer partition = this.adModel.experiments != null ? this.adModel.experiments.partition : null;
        ArrayList trackingEvents = ProtoMappersKt.getTrackingEvents(this.adModel);
        BidResponse campaignResponse = this.adModel.bidResponse;
        Campaign campaign = new Campaign(
            campaignResponse.cid,
            campaignResponse.crid,
            campaignResponse.bundle,
            campaignResponse.language);
        TestUser testUser = new TestUser(this.adModel.isTestUser, this.adModel.realisticTesting);
        boolean isPrivonor = AdDataUtils.getAdFormat(this.adModel) == AdFormat4.PRIVONOR;
        String privacyUrl = ProtoMappersKt.getPrivacyUrl(this.adModel);
        BidExt ext = this.adModel.bidResponse.ext;
        List impTrackers = ext != null ? ext.impTrackers : null;
        // A missing ext or impTrackers list becomes an empty list, so the AdItem never receives
        // null here.
        List impTrackerList = impTrackers == null ? CollectionsKt.emptyList() : impTrackers;
        String mappedPlacementId = ProtoMappersKt.getPlacementId(this.adModel);
        LinkedHashMap extensionMap = ProtoMappersKt.getExtensionMap(this.adModel);

        UiOptions uiOptions = this.adModel.uiOptions;
        UIOptions uiConfig = null;
        if (uiOptions != null) {
            Video video = uiOptions.video;
            String icon = video != null && video.installButton != null ? video.installButton.icon : null;
            // The install button timeout is multiplied by 1000L, so 5 becomes 5000. The long
            // operand keeps the product from overflowing int.
            Long timeoutMillis = video != null && video.installButton != null && video.installButton.timeout != null
                ? (Long) (video.installButton.timeout.intValue() * 1000L) : null;
            SkipButton2 skipPolicy = uiOptions.video != null && uiOptions.video.skipButton != null
                ? ProtoMappersKt.toSkipPolicy(uiOptions.video.skipButton) : null;
            CompletionType completionType = null;
            if (uiOptions.video != null && uiOptions.video.completion != null) {
                // Maps by ordinal: 0 is SKIP, 1 is LOOP, 2 is FREEZE, and any other ordinal
                // throws. Reordering the source enum's constants would silently change this
                // mapping.
                switch (uiOptions.video.completion.ordinal()) {
                    case 0:
                        completionType = CompletionType.SKIP;
                        break;
                    case 1:
                        completionType = CompletionType.LOOP;
                        break;
                    case 2:
                        completionType = CompletionType.FREEZE;
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
            }
            VideoConfig videoConfig = new VideoConfig(icon, timeoutMillis, skipPolicy, completionType);
            // hideEndCard defaults to false when endCard or its hide flag is absent.
            boolean hideEndCard = uiOptions.endCard != null && uiOptions.endCard.hide != null
                ? uiOptions.endCard.hide : false;
            SkipButton2 endCardSkipPolicy = uiOptions.endCard != null && uiOptions.endCard.skipButton != null
                ? ProtoMappersKt.toSkipPolicy(uiOptions.endCard.skipButton) : null;
            uiConfig = new UIOptions(videoConfig, new EndCardState(hideEndCard, endCardSkipPolicy));
        }
        boolean hasOmid = AdDataUtils.hasOmid(this.adModel);

        // The trailing null leaves the AdItem's last field unset.
        AdItem adItem = new AdItem(this.slotId, adType, placementId, bidderId, auction, placementInfo, partition,
            trackingEvents, campaign, testUser, isPrivonor, privacyUrl, extensionMap, impTrackerList, mappedPlacementId,
            hasOmid, vastModel, uiConfig, null);

        // The AdItem is delivered before any download is queued.
        this.onModelReady.invoke(adItem);

        AdManager adManager = this.apiClient;
        RequestAdResponse response = this.adModel;
        CacheManager privonorFileDownloader = adManager.privonorFileDownloader;
        String url = vastModel.pickedMediaFile.value;
        ConsentPathUpdater consentPathUpdater = new ConsentPathUpdater(adManager, this.slotId);
        IgnoreExceptionHandler ignoreExceptionHandler = IgnoreExceptionHandler.INSTANCE;

        // getClass() serves only as a null check on the downloader, throwing NullPointerException
        // when it is null.
        privonorFileDownloader.getClass();
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(consentPathUpdater, "onSuccess");
        Intrinsics.checkNotNullParameter(ignoreExceptionHandler, "onFailure");
        // Media file failures go to IgnoreExceptionHandler. Companion and icon failures get
        // handlers that also hold the response.
        PrivonorExecutorsKt.ioExecutor(new MediaFileDownloader(url, privonorFileDownloader, consentPathUpdater, ignoreExceptionHandler));
        VastCompanion companion = vastModel.companion;
        if (companion != null) {
            String staticResource = companion.staticResource;

            if (staticResource != null) {
                CacheManager companionDownloader = adManager.privonorFileDownloader;
                SetPathLambda setPathLambda = new SetPathLambda(adManager, this.slotId);
                CompanionDownloadFailureHandler companionFailureHandler = new CompanionDownloadFailureHandler(adManager, response);
                companionDownloader.getClass();
                Intrinsics.checkNotNullParameter(staticResource, "url");
                Intrinsics.checkNotNullParameter(setPathLambda, "onSuccess");
                Intrinsics.checkNotNullParameter(companionFailureHandler, "onFailure");
                PrivonorExecutorsKt.ioExecutor(new MediaFileDownloader(staticResource, companionDownloader, setPathLambda, companionFailureHandler));
            }
        }

        // The icon is downloaded only when every link from uiOptions down to the icon is non-null,
        // the same chain that set icon in VideoConfig above.
        if (response.uiOptions != null && response.uiOptions.video != null && response.uiOptions.video.installButton != null && response.uiOptions.video.installButton.icon != null) {
            String iconUrl = response.uiOptions.video.installButton.icon;
            CacheManager iconDownloader = adManager.privonorFileDownloader;
            PathUpdateLambda pathUpdateLambda = new PathUpdateLambda(adManager, this.slotId);
            InstallIconFailureHandler iconFailureHandler = new InstallIconFailureHandler(adManager, response);
            iconDownloader.getClass();
            Intrinsics.checkNotNullParameter(iconUrl, "url");
            Intrinsics.checkNotNullParameter(pathUpdateLambda, "onSuccess");
            Intrinsics.checkNotNullParameter(iconFailureHandler, "onFailure");
            PrivonorExecutorsKt.ioExecutor(new MediaFileDownloader(iconUrl, iconDownloader, pathUpdateLambda, iconFailureHandler));
        }
        return Unit.INSTANCE;
    }
}
