/*
 * Builds and registers a banner ad once its bid has arrived, then reports the load to the host.
 * When invoked, it prepares the ad markup, with the OM script from the registry's cached provider
 * added where possible. It packs the bid, placement, campaign and test-user data, together with
 * the WebView and Activity, into a BannerAd2. That object is stored in the registry's adStates
 * under the ad id, and five per-id listeners go on the registry's dispatcher. Only after that does
 * it call onAdLoaded, so the state and listeners for the id already exist when the host hears of
 * the load.
 */
package io.privonor.wave;

import android.app.Activity;
import android.webkit.WebView;

import com.iab.omid.library.adjoeio.ScriptInjector;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AdRenderLambda extends Lambda implements Function0 {
    /**
     * Captured inputs: the bid response, the id that keys both the state and the listeners, and
     * the view and activity handed to BannerAd2; the load listener must be a
     * MediationBannerAdapter, because invoke casts it.
     */
    public final RequestAdResponse $ad;
    public final String $adId;
    public final WebView $webView;
    public final Activity $activity;
    public final PrivonorMarkerInterface $loadListener;
    public final DspAdStateRegistry this$0;

    public AdRenderLambda(RequestAdResponse $ad, String $adId, WebView $webView, Activity $activity, PrivonorMarkerInterface $loadListener, DspAdStateRegistry registry) {
        super(0);
        this.$ad = $ad;
        this.$adId = $adId;
        this.$webView = $webView;
        this.$activity = $activity;
        this.$loadListener = $loadListener;
        this.this$0 = registry;
    }

    @Override
    public final Object invoke() {
        String adHtml = this.$ad.bidResponse.adMarkup;
        String adMarkup;
        // The markup falls back to the bid's plain markup in three cases: the ad has no OMID, no
        // OM script pair is cached, or injection returns null.
        if (AdDataUtils.hasOmid(this.$ad)) {
            // Inject the OM script if it is available, otherwise keep the plain markup.
            ApplicationConfigLoader omJsProvider = this.this$0.omJsProvider;
            // Only the first element of the cached pair is used as the script text.
            Pair omScript = (Pair) omJsProvider.cache.get();
            String scriptContent;
            if (omScript != null) {
                scriptContent = (String) omScript.getFirst();
            } else {
                scriptContent = null;
            }
            if (scriptContent != null) {
                adMarkup = ScriptInjector.injectScriptContentIntoHtml(scriptContent, adHtml);
            } else {
                adMarkup = null;
            }
            if (adMarkup == null) {
                adMarkup = adHtml;
            }
        } else {
            adMarkup = adHtml;
        }
        RequestAdResponse ad = this.$ad;
        BidResponse bid = ad.bidResponse;
        Auction auction = new Auction(bid.id, bid.bidId, bid.impId);
        // partition and viewUrl stay null when the experiments, ext or Privonor ext parts are
        // absent, instead of failing.
        Integer partition = ad.experiments != null ? ad.experiments.partition : null;
        Campaign campaign = new Campaign(bid.cid, bid.crid, bid.bundle, bid.language);
        TestUser testUser = new TestUser(ad.isTestUser, ad.realisticTesting);
        boolean isPrivonorSource = AdDataUtils.getAdFormat(ad) == AdFormat4.PRIVONOR;
        BidExt ext = bid.ext;
        PrivonorExt privonorExt = ext != null ? ext.privonorExt : null;
        String viewUrl = privonorExt != null ? privonorExt.viewUrl : null;
        BannerAd2 bannerInfo = new BannerAd2(this.$adId, ad.placement.id, bid.demandSource.name, auction,
                ProtoMappersKt.getPlacementInfo(ad), partition, ProtoMappersKt.getTrackingEvents(ad), campaign, testUser,
                isPrivonorSource, ProtoMappersKt.getExtensionMap(ad), viewUrl, ProtoMappersKt.getPrivacyUrl(ad),
                ProtoMappersKt.getPlacementId(ad), AdDataUtils.hasOmid(ad), adMarkup, this.$webView, this.$activity);
        DspAdStateRegistry dspAdStateRegistry = this.this$0;
        String id = this.$adId;
        PrivonorMarkerInterface loadListener = this.$loadListener;
        // A second render with the same id replaces the earlier BannerAd2 in adStates.
        dspAdStateRegistry.adStates.put(id, bannerInfo);

        AdEventDispatcher2 dspAdStateNotifier = dspAdStateRegistry.dspAdStateNotifier;
        AdShownAction action = new AdShownAction(loadListener);
        // Each listener goes under the same id, each in its own map. Four wrap the same load
        // listener, while the reward handler gets the registry and this BannerAd2 instead.
        AdEventDispatcher2.addListener(dspAdStateNotifier.adListenersByKey, id, action);
        AdEventDispatcher2 dspAdStateNotifier2 = dspAdStateRegistry.dspAdStateNotifier;
        AdLoadFailureHandler action2 = new AdLoadFailureHandler(loadListener);
        AdEventDispatcher2.addListener(dspAdStateNotifier2.closeListenersByKey, id, action2);
        AdEventDispatcher2 dspAdStateNotifier3 = dspAdStateRegistry.dspAdStateNotifier;
        CustomEventForwarder action3 = new CustomEventForwarder(loadListener);
        AdEventDispatcher2.addListener(dspAdStateNotifier3.labeledListenersByKey, id, action3);
        AdEventDispatcher2 dspAdStateNotifier4 = dspAdStateRegistry.dspAdStateNotifier;
        EventHandler action4 = new EventHandler(loadListener);
        AdEventDispatcher2.addListener(dspAdStateNotifier4.clickListenersByKey, id, action4);
        AdEventDispatcher2 dspAdStateNotifier5 = dspAdStateRegistry.dspAdStateNotifier;
        TokenResultHandler handler = new TokenResultHandler(dspAdStateRegistry, bannerInfo);
        AdEventDispatcher2.addListener(dspAdStateNotifier5.rewardListenersByKey, id, handler);

        PrivonorMarkerInterface adLoadListener = this.$loadListener;
        WebView webView = this.$webView;
        ((MediationBannerAdapter) adLoadListener).banner.onAdLoaded(webView);
        return Unit.INSTANCE;
    }
}
