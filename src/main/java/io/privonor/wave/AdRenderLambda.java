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

/**
 * Builds the banner from the bid response and stores it under the ad id. Subscribes the load
 * listener to that id's events, then reports the WebView as loaded.
 */
public final class AdRenderLambda extends Lambda implements Function0 {
    public final RequestAdResponse $ad;
    public final String $adId;
    public final WebView $webView;
    public final Activity $activity;
    public final AdLoadListener $loadListener;
    public final DspAdStateRegistry this$0;

    public AdRenderLambda(RequestAdResponse $ad, String $adId, WebView $webView, Activity $activity, AdLoadListener $loadListener, DspAdStateRegistry registry) {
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
        String adHtml = this.$ad.bid.adHtml;
        String adMarkup;
        if (AdResponseChecks.hasOmid(this.$ad)) {
            // Inject the OM script if it is available, otherwise keep the plain markup.
            OmJsProvider omJsProvider = this.this$0.omJsProvider;
            Pair omScript = (Pair) omJsProvider.script.get();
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
            // A null result from injection falls back to the original markup, so adMarkup is never
            // replaced by null here.
            if (adMarkup == null) {
                adMarkup = adHtml;
            }
        } else {
            adMarkup = adHtml;
        }

        String requestId = this.$ad.request.id;
        String creativeId = this.$ad.bid.creative.id;
        BidData bid = this.$ad.bid;
        BidInfo bidInfo = new BidInfo(bid.bidId, bid.price, bid.currency);
        AdTracking tracking = AdResponseMapper.getTracking(this.$ad);
        AdExtension extension = this.$ad.extension;
        Integer extensionValue = extension != null ? extension.value : null;
        ArrayList impressionUrls = AdResponseMapper.getImpressionUrls(this.$ad);
        AdFormat format = new AdFormat(bid.width, bid.height, bid.format, bid.orientation);
        AdLifetime lifetime = new AdLifetime(this.$ad.expiry, this.$ad.ttl);
        boolean isPrivonorSource = AdResponseChecks.getSource(this.$ad) == AdSource.PRIVONOR;
        String bundleId = AdResponseMapper.getBundleId(this.$ad);
        String campaignId = AdResponseMapper.getCampaignId(this.$ad);
        LinkedHashMap extras = AdResponseMapper.getExtras(this.$ad);
        String packageName = null;
        AppDetails appDetails = this.$ad.bid.appDetails;
        if (appDetails != null) {
            StoreInfo storeInfo = appDetails.storeInfo;
            if (storeInfo != null) {
                packageName = storeInfo.packageName;
            }
        }
        boolean hasOmid = AdResponseChecks.hasOmid(this.$ad);
        BannerAd bannerInfo = new BannerAd(this.$adId, requestId, creativeId, bidInfo, tracking, extensionValue,
                impressionUrls, format, lifetime, isPrivonorSource, extras, packageName, bundleId, campaignId, hasOmid,
                adMarkup, this.$webView, this.$activity);

        DspAdStateRegistry dspAdStateRegistry = this.this$0;
        String id = this.$adId;
        AdLoadListener loadListener = this.$loadListener;
        // The state is stored before the listeners are added and before onAdLoaded is reported.
        dspAdStateRegistry.adStates.put(id, bannerInfo);

        AdEventDispatcher dspAdStateNotifier = dspAdStateRegistry.dspAdStateNotifier;
        AdShownAction action = new AdShownAction(loadListener);
        // All five listeners use the same id, so each event reaches only this ad's handlers.
        AdEventDispatcher.addListener(dspAdStateNotifier.onAdShownByKey, id, action);
        AdEventDispatcher dspAdStateNotifier2 = dspAdStateRegistry.dspAdStateNotifier;
        AdLoadFailureHandler action2 = new AdLoadFailureHandler(loadListener);
        AdEventDispatcher.addListener(dspAdStateNotifier2.onAdFailedByKey, id, action2);
        AdEventDispatcher dspAdStateNotifier3 = dspAdStateRegistry.dspAdStateNotifier;
        CustomEventForwarder action3 = new CustomEventForwarder(loadListener);
        AdEventDispatcher.addListener(dspAdStateNotifier3.onCustomEventByKey, id, action3);
        AdEventDispatcher dspAdStateNotifier4 = dspAdStateRegistry.dspAdStateNotifier;
        EventHandler action4 = new EventHandler(loadListener);
        AdEventDispatcher.addListener(dspAdStateNotifier4.onEventByKey, id, action4);
        AdEventDispatcher dspAdStateNotifier5 = dspAdStateRegistry.dspAdStateNotifier;
        TokenResultHandler handler = new TokenResultHandler(dspAdStateRegistry, bannerInfo);
        AdEventDispatcher.addListener(dspAdStateNotifier5.tokenDistributor, id, handler);

        AdLoadListener adLoadListener = this.$loadListener;
        WebView webView = this.$webView;
        ((MediationBannerAdapter) adLoadListener).listener.onAdLoaded(webView);
        return Unit.INSTANCE;
    }
}
