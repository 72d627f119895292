/*
 * Builds a complete RequestAdRequest from stored device, user, consent and privacy data plus
 * per-adapter extras, logs it, and then sends it through a RetryingRequest whose outcome goes to
 * the supplied ResultCallback. The single function argument is the map of adapter extras keyed by
 * AdapterManifest entries. Missing user acquisition data or consent is logged as an error but does
 * not stop the request; consent falls back to an empty value. Each invocation creates a new random
 * request id.
 */
package io.privonor.wave;

import io.privonor.wave.mediation.AdapterManifest;
import io.privonor.wave.mediation.AdapterRequestExtra;
import io.privonor.wave.sdk.PrivonorBannerConfig;

import java.util.Map;
import java.util.UUID;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import okio.ByteString;

public final class RequestAdAction extends Lambda implements Function1 {
    public final ResultCallback $callback;
    public final String $placementId;
    public final AdRequestDependencies adRequestHolder;
    public final PrivonorBannerConfig bannerConfig;

    public RequestAdAction(AdRequestDependencies adRequestDependencies, PrivonorBannerConfig privonorBannerConfig, String str, ResultCallback resultCallback) {
        super(1);
        this.adRequestHolder = adRequestDependencies;
        this.bannerConfig = privonorBannerConfig;
        this.$placementId = str;
        this.$callback = resultCallback;
    }

    @Override
    public final Object invoke(Object obj) {
        // The map must not be null. An adapter missing from the map simply leaves that adapter's
        // extension null.
        Map map = (Map) obj;
        Intrinsics.checkNotNullParameter(map, "adaptersExtra");
        UserInfo userInfo = this.adRequestHolder.metadataRepository.userRepository.getUserInfo();
        SdkStorage sdkStorage = this.adRequestHolder.metadataRepository;
        String advertisingId = sdkStorage.deviceUtil.getAdvertisingId();
        // A non-empty advertising id is written to both the in-memory cache and shared preferences
        // under the same key before the device record is built. A null or empty id leaves what was
        // stored untouched and is only logged.
        if (!(advertisingId == null || advertisingId.length() == 0)) {
            SdkStorage.cache.put("io.privonor.wave.GOOGLE_ADVERTISER_ID", advertisingId);
            sdkStorage.sharedPref.put(advertisingId, "io.privonor.wave.GOOGLE_ADVERTISER_ID");
        } else {
            WaveLogger.logTrace("Unable to refresh GAID", 6);
        }
        Device device = sdkStorage.buildRequest();
        PrivonorBannerConfig privonorBannerConfig = this.bannerConfig;
        Banner banner = null;
        // With no banner config the banner field stays null.
        if (privonorBannerConfig != null) {
            Object bannerAdapter = Banner.ADAPTER;
            Integer width = privonorBannerConfig.getBannerSize().getWidth();
            Integer height = privonorBannerConfig.getBannerSize().getHeight();
            ByteString byteString = ByteString.EMPTY;
            banner = new Banner(width, height, byteString);
        }
        Object bidRequestAdapter = BidRequest.ADAPTER;
        // The slots passed as null are left unset in this request.
        BidRequest bidRequest = new BidRequest((App) sdkStorage.lazyUserInfo.getValue(), device, null, userInfo, null, banner, null, null, null, ByteString.EMPTY);
        UserAgent userAcquisition = sdkStorage.getUserAcquisitionData();
        // The request still goes out with a null value in this slot; the error is only logged.
        if (userAcquisition == null) {
            Lazy lazy = WaveLogger.logger;
            WaveLogger.logError(new IllegalArgumentException("User Acquistion is not provided"), "\n        Please make sure you call PrivonorWave.setUAParameters(UserAcquisitionParameters)\n        and provide the following parameters\n            Network: String,\n            channel: String,\n            subId: String,\n            installedAt: Date\n        Contact Your Examplecorp Representative for more info\n    ");
        }
        AdRequestDependencies adRequestDependencies = this.adRequestHolder;
        ConsentManager consentManager = adRequestDependencies.tcfRepository;
        String consentString = consentManager.prefs.getTcString();
        Consent consent;
        // Consent is built only when a TC string has been stored. gdprApplies stays null when no
        // TCF model or no tcf section is loaded.
        if (consentString != null) {
            Object consentAdapter = Consent.ADAPTER;
            TcfModel tcfModel = consentManager.loadTcfModel();
            Boolean gdprApplies;
            if (tcfModel != null && tcfModel.tcf != null) {
                gdprApplies = tcfModel.tcf.tcfApplies;
            } else {
                gdprApplies = null;
            }
            Map consentMap = consentManager.prefs.getConsentMap();
            consent = new Consent(consentString, gdprApplies, consentMap, null, null, ByteString.EMPTY);
        } else {
            consent = null;
        }
        if (consent == null) {
            Lazy lazy2 = WaveLogger.logger;
            WaveLogger.logError(new IllegalArgumentException("User consent not provided"), "\n        Please make sure your app received the user's consent on using device data.\n        To know more, check the openConsentScreen and hasUserConsent methods.\n    ");
            // The fallback consent has no TC string and an empty vendor map, so consent is never
            // null from here on.
            consent = new Consent(null, null, MapsKt.emptyMap(), null, null, ByteString.EMPTY);
        }
        PrivacySettings privacySettings = adRequestDependencies.privacyPreferenceProvider;
        // Copies the consent and its unknown fields, filling the COPPA and do-not-sell slots (left
        // null above) from the current privacy settings.
        Consent copiedConsent = new Consent(consent.tcString, consent.gdprApplies, consent.additionalVendors, privacySettings.coppa, privacySettings.doNotSell, consent.unknownFields());
        // This random UUID is fixed as the request id in the request object handed to the retrying
        // call.
        String uuid = UUID.randomUUID().toString();
        SdkInfo clientInfo = sdkStorage.createClientInfo();
        Session session = (Session) sdkStorage.lazyDeviceInfo.getValue();
        // Each adapter extra provides two strings through component1 and component2. Their
        // positions differ between extension types, so check each constructor before changing one.
        AdapterRequestExtra mintegralExtra = (AdapterRequestExtra) map.get(AdapterManifest.MINTEGRAL);
        MintegralRequestAdExt mintegralRequestAdExt = null;
        if (mintegralExtra != null) {
            String firstValue = mintegralExtra.component1();
            String secondValue = mintegralExtra.component2();
            Object mintegralAdapter = MintegralRequestAdExt.ADAPTER;
            mintegralRequestAdExt = new MintegralRequestAdExt(firstValue, Orientation.PORTRAIT, "1.3.0", null, secondValue, ByteString.EMPTY);
        }
        AdapterRequestExtra vungleExtra = (AdapterRequestExtra) map.get(AdapterManifest.VUNGLE);
        AdRequestExt adRequestExt = null;
        if (vungleExtra != null) {
            String firstValue = vungleExtra.component1();
            String secondValue = vungleExtra.component2();
            Object vungleAdapter = AdRequestExt.ADAPTER;
            // Here the second string goes first and the first string goes third.
            adRequestExt = new AdRequestExt(secondValue, null, firstValue, null, ByteString.EMPTY);
        }
        AdapterRequestExtra metaExtra = (AdapterRequestExtra) map.get(AdapterManifest.META);
        MetaRequestAdExt metaRequestAdExt = null;
        if (metaExtra != null) {
            String firstValue = metaExtra.component1();
            String secondValue = metaExtra.component2();
            Object metaAdapter = MetaRequestAdExt.ADAPTER;
            metaRequestAdExt = new MetaRequestAdExt(firstValue, secondValue, null, ByteString.EMPTY);
        }
        AdapterRequestExtra pangleExtra = (AdapterRequestExtra) map.get(AdapterManifest.PANGLE);
        PangleRequestAdExt pangleRequestExt = null;
        if (pangleExtra != null) {
            String firstValue = pangleExtra.component1();
            String secondValue = pangleExtra.component2();
            Object pangleAdapter = PangleRequestAdExt.ADAPTER;
            Object networkIdsAdapter = NetworkIds.ADAPTER;
            ByteString byteString = ByteString.EMPTY;
            // The second string is wrapped in NetworkIds, and the first becomes the extension's
            // own second argument.
            pangleRequestExt = new PangleRequestAdExt(new NetworkIds(secondValue, null, byteString), firstValue, byteString);
        }
        Object requestAdExtAdapter = RequestAdExt.ADAPTER;
        ByteString byteString2 = ByteString.EMPTY;
        // The combined extension object is always created, even when all four parts are null.
        RequestAdExt requestAdExt = new RequestAdExt(mintegralRequestAdExt, adRequestExt, metaRequestAdExt, pangleRequestExt, byteString2);
        Object wrapperAdapter = Wrapper.ADAPTER;
        // getWrapper is called once for each half of the pair.
        String first = (String) this.adRequestHolder.wrapperRepository.getWrapper().getFirst();
        String second = (String) this.adRequestHolder.wrapperRepository.getWrapper().getSecond();
        Wrapper wrapper = new Wrapper(first, second, byteString2);
        Object requestAdapter = RequestAdRequest.ADAPTER;
        // Argument order matters here: the placement id and request id are fourth and fifth, and
        // the copied consent is ninth.
        RequestAdRequest requestAdRequest = new RequestAdRequest(bidRequest, clientInfo, session, this.$placementId, uuid, requestAdExt, userAcquisition, wrapper, copiedConsent, null, ByteString.EMPTY);
        AdRequestDependencies adRequestDependencies2 = this.adRequestHolder;
        adRequestDependencies2.getClass();
        Lazy lazy3 = WaveLogger.logger;
        // The info log is built from the finished request, so it shows the ids actually sent. The
        // session id comes from the same lazy session value used above.
        StringBuilder requestLog = new StringBuilder();
        requestLog.append("\nRequesting ad: \nRequestID = ");
        requestLog.append(requestAdRequest.request_id);
        requestLog.append(", \nPlacementID = ");
        requestLog.append(requestAdRequest.placement_config_id);
        requestLog.append(", \nSessionID = ");
        requestLog.append(((Session) adRequestDependencies2.metadataRepository.lazyDeviceInfo.getValue()).sessionId);
        requestLog.append(", \nUserID = ");
        requestLog.append(userInfo.id);
        requestLog.append(", \nExternalUserID = ");
        ExtInfo extInfo = userInfo.ext;
        requestLog.append(extInfo != null ? extInfo.externalUserId : null);
        requestLog.append(", \nDeviceID = ");
        requestLog.append(device.ifa);
        requestLog.append("\nConsent = ");
        requestLog.append(copiedConsent);
        requestLog.append('\n');
        WaveLogger.logInfo(requestLog.toString());
        StringBuilder adapterLog = new StringBuilder();
        // Adapter extensions are logged at debug level, apart from the info-level summary above.
        adapterLog.append("\nadapters:\nMintegral = ");
        RequestAdExt extForMintegral = requestAdRequest.ext;
        adapterLog.append(extForMintegral != null ? extForMintegral.mintegralExt : null);
        adapterLog.append("\nvungle = ");
        RequestAdExt extForVungle = requestAdRequest.ext;
        adapterLog.append(extForVungle != null ? extForVungle.vungleExt : null);
        adapterLog.append("\nMeta = ");
        RequestAdExt extForMeta = requestAdRequest.ext;
        adapterLog.append(extForMeta != null ? extForMeta.metaExt : null);
        adapterLog.append("\nPangle = ");
        RequestAdExt extForPangle = requestAdRequest.ext;
        adapterLog.append(extForPangle != null ? extForPangle.pangleExt : null);
        adapterLog.append('\n');
        WaveLogger.logDebug(adapterLog.toString());
        Banner requestBanner = requestAdRequest.bid_request.banner;
        // For example, a 320 by 50 banner config logs size<W,H> = 320x50.
        if (requestBanner != null) {
            WaveLogger.logDebug("\nBanner: size<W,H> = " + requestBanner.width + "x" + requestBanner.height);
        }
        WaveLogger.logDebug("\nWrapper: " + requestAdRequest.wrapper);
        WaveLogger.logDebug("\nUA: " + requestAdRequest.ua);
        // Success goes to AdReceivedLogger, which also receives the user info and device built
        // here, and failure goes to OnFailureFunction. Both report to the same callback.
        new RetryingRequest(requestAdRequest, new RequestAdCall(this.adRequestHolder), new RetryConfig(3, 1000L, NonOkGrpcFilter.INSTANCE)).enqueue(new AdReceivedLogger(this.adRequestHolder, userInfo, device, this.$callback), new OnFailureFunction(this.$callback));
        return Unit.INSTANCE;
    }
}
