/*
 * Reacts to WebView callbacks for an MRAID ad: page load, renderer loss and mraid: navigation. It
 * drives the page through mraidEngine's privonorBridge JavaScript calls and reports results to the
 * view model, some through actions on the cpu executor and others by direct calls. The current ad
 * is read from viewModel.currentAd on each call, and the adShownNotified flag limits the
 * page-finished show report to once per handler.
 */
package io.privonor.wave;

import android.net.Uri;
import android.os.Build;
import android.webkit.RenderProcessGoneDetail;

import io.privonor.wave.threading.PrivonorExecutorsKt;

import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlin.Lazy;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Handles MRAID-specific view operations and state management
 *
 * Responsibilities:
 * - Processes MRAID JavaScript callbacks from WebView
 * - Manages WebView lifecycle events and error conditions
 * - Coordinates with AdViewModel for state updates and event handling
 * - Provides bridge between MRAID specification and Android implementation
 */
public final class MraidViewHandler implements Marker5 {
    public MraidViewHandler(AdViewModel adViewModel, WebViewAdState webViewAdState, AdEventRegistry adEventRegistry) {
        Intrinsics.checkNotNullParameter(adViewModel, "viewModel");
        Intrinsics.checkNotNullParameter(webViewAdState, "mraidEngine");
        Intrinsics.checkNotNullParameter(adEventRegistry, "omPrivonor");
        this.viewModel = adViewModel;
        this.mraidEngine = webViewAdState;
        this.omPrivonor = adEventRegistry;
    }
    public final AdViewModel viewModel;
    public final WebViewAdState mraidEngine;
    public final AdEventRegistry omPrivonor;
    /** This screen's ad was reported shown (onShow): a later page finish reports it no more. */
    public boolean adShownNotified;

    /**
     * The shown MRAID ad's view event, once its page has loaded: the view listeners (the lifecycle
     * listener's onAdShown) hear it on the cpu executor.
     */
    public final void onAdShown() {
        AdBase adBase = (AdBase) this.viewModel.currentAd.get();
        if (adBase != null) {
            PrivonorExecutorsKt.cpuExecutor(new AdDispatchAction(this.viewModel, adBase));
        }
    }

    /**
     * The steps run in a fixed order: queue WebViewRefreshAction, mark the view viewable, set the
     * state to "default", turn every support flag off, report the show once for MRAID rendering,
     * clear the ad event value, and pause the WebView for an AdItem ad.
     */
    public final void onPageFinished() {
        WaveLogger.logDebug("MraidViewHandler#onPageFinished: is called");
        PrivonorExecutorsKt.cpuExecutor(new WebViewRefreshAction(this));
        WebViewAdState webViewAdState = this.mraidEngine;
        // Reading webViewLazy forces the WebView to exist before each runJavaScript call.
        webViewAdState.webViewLazy.getValue();
        webViewAdState.runJavaScript("privonorBridge.setIsViewable(true)");
        webViewAdState.webViewLazy.getValue();
        // lower-case name of the default MRAID state
        String stateName = "DEFAULT".toLowerCase(Locale.US);
        Intrinsics.checkNotNullExpressionValue(stateName, "toLowerCase(...)");
        webViewAdState.runJavaScript("privonorBridge.setState('" + stateName + "')");
        webViewAdState.webViewLazy.getValue();
        webViewAdState.runJavaScript("privonorBridge.setSupports(false, false, false, false, false)");
        AdViewModel adViewModel = this.viewModel;
        // Only MRAID rendering reports here; the flag is set before the action is queued, so a
        // later page finish, for example after a reload, sends nothing.
        if (adViewModel.stateHandler.getGestureType() == RenderType.MRAID) {
            AdBase adBase = (AdBase) adViewModel.currentAd.get();
            if (adBase != null && !this.adShownNotified) {
                this.adShownNotified = true;
                PrivonorExecutorsKt.cpuExecutor(new DispatchAction(adViewModel, adBase));
            }
        }
        this.viewModel.mutableAdEvents.setValue(null);
        AdBase currentAd = (AdBase) this.viewModel.currentAd.get();
        // Only an AdItem ad has its WebView paused after loading; other ad types, or no ad, are
        // not paused here.
        if ((currentAd instanceof AdItem ? (AdItem) currentAd : null) != null) {
            this.mraidEngine.pauseWebView();
        }
    }

    /**
     * Builds a readable reason and hands it to the view model through WebRenderGoneAction on the
     * cpu executor; a null detail prints as "null" in both the log and the reason.
     */
    public final void onRenderProcessGone(RenderProcessGoneDetail renderProcessGoneDetail) {
        String str;
        Lazy logger = WaveLogger.logger;
        WaveLogger.logDebug("onRenderProcessGone: detail: " + renderProcessGoneDetail);
        AdViewModel adViewModel = this.viewModel;
        // didCrash and rendererPriorityAtExit are read only from API 26 on; older devices get a
        // fixed out-of-memory reason instead.
        if (Build.VERSION.SDK_INT >= 26) {
            str = new StringBuilder("crashed? ")
                    .append(renderProcessGoneDetail != null ? Boolean.valueOf(renderProcessGoneDetail.didCrash()) : null)
                    .append(" with priorityAt ")
                    .append(renderProcessGoneDetail != null ? Integer.valueOf(renderProcessGoneDetail.rendererPriorityAtExit()) : null)
                    .toString();
        } else {
            str = "system ran out of memory";
        }
        adViewModel.getClass();
        Intrinsics.checkNotNullParameter(str, "reason");
        PrivonorExecutorsKt.cpuExecutor(new WebRenderGoneAction(adViewModel, str));
    }

    /**
     * Invokes MRAID method based on URI scheme or handles fallback scenarios
     *
     * Processing strategy:
     * 1. MRAID scheme (mraid://) - Parse method and execute
     * 2. Other URLs - Route to appropriate fallback handlers
     */
    public final void invokeMraidMethod(Uri uri) {
        if (uri != null) {
            String scheme = uri.getScheme();
            // The scheme must equal "mraid" exactly, case included; the hash comparison is only a
            // quick check before equals, and a null URI or scheme skips this branch.
            if (scheme != null && scheme.hashCode() == 104156535 && scheme.equals("mraid")) {
                String host = uri.getHost();
                // The URI host is matched exactly against each MraidMethod methodName; a missing
                // host or no match gives UNKNOWN, which still reaches the completion call below.
                MraidMethod[] methods = MraidMethod.values();
                int i = 0;
                int length = methods.length;
                MraidMethod method;
                while (true) {
                    if (i >= length) {
                        method = null;
                        break;
                    }
                    method = methods[i];
                    if (Intrinsics.areEqual(method.methodName, host)) {
                        break;
                    }
                    i++;
                }
                if (method == null) {
                    method = MraidMethod.UNKNOWN;
                }
                // Branches are chosen by ordinal, so reordering the MraidMethod constants changes
                // which branch runs.
                switch (method.ordinal()) {
                    case 0:
                        {
                            // close: track the close event, then close the ad
                            AdViewModel adViewModel = this.viewModel;
                            List trackingUrls = CollectionsKt.listOf(uri.toString());
                            adViewModel.getClass();
                            AdBase adBase = (AdBase) adViewModel.currentAd.get();
                            if (adBase != null) {
                                Map eventExtras = adViewModel.buildExtras((AdLocation) null);
                                PrivonorExecutorsKt.cpuExecutor(new DispatchTask(adViewModel, adBase, trackingUrls, "CLOSE", eventExtras));
                            }
                            // handleAdLoaded runs even when there was no current ad to track.
                            this.viewModel.handleAdLoaded();
                            break;
                        }
                    case 1:
                    case 3:
                    case 4:
                    case 5:
                    case 6:
                    case 7:
                        {
                            Lazy logger = WaveLogger.logger;
                            WaveLogger.logDebug("MraidViewHandler#invokeMraidMethod: mraid method: " + method + " is not supported yet");
                            break;
                        }
                    case 2:
                        {
                            // open: handle as click on the "url" query parameter
                            AdViewModel adViewModel = this.viewModel;
                            adViewModel.getClass();
                            Intrinsics.checkNotNullParameter(uri, "uri");
                            // url is null when the query lacks it; the whole mraid URI is still
                            // passed as the tracking URL.
                            String url = (String) UriQueryKtKt.queryParameterMap(uri).get("url");
                            adViewModel.handleClick(null, CollectionsKt.listOf(uri.toString()), url);
                            break;
                        }
                    default:
                        break;
                }
                // Every mraid: URI ends with nativeCallComplete naming the resolved method,
                // unsupported and unknown ones included, and then returns before the non-MRAID
                // handling.
                WebViewAdState webViewAdState = this.mraidEngine;
                webViewAdState.getClass();
                Intrinsics.checkNotNullParameter(method, "method");
                webViewAdState.webViewLazy.getValue();
                webViewAdState.runJavaScript("window.privonorBridge.nativeCallComplete('" + method.methodName + "')");
                return;
            }
            // Other schemes use only the URI path: with gesture-type ordinal 0 a non-null path is
            // handled as a click and also serves as its own tracking URL, ordinal 1 passes the
            // path, possibly null, to openLandingPage, and any other ordinal does nothing.
            String path = uri.getPath();
            int ordinal = this.viewModel.stateHandler.getGestureType().ordinal();
            if (ordinal != 0) {
                if (ordinal == 1) {
                    this.viewModel.openLandingPage(path);
                }
            } else if (path != null) {
                AdViewModel adViewModel = this.viewModel;
                adViewModel.getClass();
                Intrinsics.checkNotNullParameter(path, "url");
                adViewModel.handleClick(null, CollectionsKt.listOf(path), path);
            }
        }
    }
}
