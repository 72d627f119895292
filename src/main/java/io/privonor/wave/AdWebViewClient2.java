/*
 * Acts as the WebView client for an ad view and keeps the page state held in a WebViewAdState
 * (engine) up to date. Once after a page loads, it injects an MRAID script into the page. When the
 * page requests mraid.js, it serves the bundled copy instead. When a listener is attached,
 * navigations go to it as MraidViewHandler calls, and a crashed renderer is handed to it. Whether
 * the script is injected depends on the engine's destroyed flag, which both onPageFinished and
 * shouldInterceptRequest set.
 */
package io.privonor.wave;

import android.content.Context;
import android.net.Uri;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import io.privonor.wave.threading.PrivonorExecutorsKt;

import java.io.InputStream;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

public final class AdWebViewClient2 extends WebViewClient {
    /**
     * Null when no handler is attached; every non-null value is cast to MraidViewHandler below, so
     * anything stored here has to be one.
     */
    public final Marker5 listener;

    /**
     * Shared page state: the errorOccurred, pageLoaded and destroyed flags read and written here,
     * plus the script text cached in currentUrl.
     */
    public final WebViewAdState engine;

    public AdWebViewClient2(Marker5 statusListener, WebViewAdState engine) {
        Intrinsics.checkNotNullParameter(engine, "engine");
        this.listener = statusListener;
        this.engine = engine;
    }

    @Override
    public final void onPageFinished(WebView webView, String str) {
        WebViewAdState webViewController = this.engine;
        Marker5 markerVar5 = this.listener;
        // Both flags are updated before PageFinishedAction is built and run, whichever branch
        // follows.
        webViewController.errorOccurred = false;
        webViewController.pageLoaded = true;
        PageFinishedAction pageFinishedAction = new PageFinishedAction(webViewController, markerVar5, str);
        // While destroyed is false the script runs once and the flag is set, so later page
        // finishes skip straight to the action. A page whose mraid.js was already served through
        // shouldInterceptRequest also skips it.
        if (!webViewController.destroyed) {
            // The script text is fetched only when nothing is cached, and a null result is stored
            // as an empty string so runJavaScript never gets null.
            if (webViewController.currentUrl.length() == 0) {
                MraidScripts mraidScripts = (MraidScripts) webViewController.webViewLazy.getValue();
                Context context = webViewController.context;
                mraidScripts.getClass();
                String mraidScript = MraidScripts.getMraidScript(context);
                if (mraidScript == null) {
                    mraidScript = "";
                }
                webViewController.currentUrl = mraidScript;
            }
            webViewController.runJavaScript(webViewController.currentUrl);
            webViewController.destroyed = true;
            pageFinishedAction.invoke();
        } else {
            pageFinishedAction.invoke();
        }
        super.onPageFinished(webView, str);
    }

    @Override
    public final void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
        // The error is only logged, and only when a handler is attached; it changes no state.
        if (this.listener != null) {
            Lazy lazy = WaveLogger.logger;
            WaveLogger.logDebug("onReceivedHttpError: request: " + request + " and error: " + errorResponse);
        }
    }

    @Override
    public final boolean onRenderProcessGone(WebView webView, RenderProcessGoneDetail renderProcessGoneDetail) {
        Marker5 error = this.listener;
        // Without a handler, the report goes to the CPU executor once the service locator is
        // initialized; before that only an initialization hint is logged.
        if (error == null) {
            ServiceLocator globals = ServiceLocator.instance;
            if (ServiceLocator.isInitialized()) {
                PrivonorExecutorsKt.cpuExecutor(new RenderProcessGoneLambda(renderProcessGoneDetail));
            } else {
                Lazy lazy = WaveLogger.logger;
                WaveLogger.logInfo("Please make sure you call PrivonorWave.initialize(applicationContext);");
            }
        } else {
            ((MraidViewHandler) error).onRenderProcessGone(renderProcessGoneDetail);
        }
        // Returning true tells the WebView the app handled the renderer loss, so the process is
        // not killed; every path returns true, including the one that only logs.
        return true;
    }

    @Override
    public final WebResourceResponse shouldInterceptRequest(WebView webView, WebResourceRequest webResourceRequest) {
        String str = null;
        Uri url = null;
        Uri url2 = null;
        Lazy lazy = WaveLogger.logger;
        StringBuilder sb = new StringBuilder("PrivonorWebViewClient#shouldInterceptRequest: url: ");
        if (webResourceRequest != null) {
            url = webResourceRequest.getUrl();
        }
        WaveLogger.logDebug(sb.append(url).toString());
        if (webResourceRequest != null) {
            url2 = webResourceRequest.getUrl();
        }
        // Matching uses only the last path segment, so any URL ending in /mraid.js is served
        // locally; a null request or URL compares as null and falls through.
        if (Intrinsics.areEqual("mraid.js", url2 == null ? null : url2.getLastPathSegment())) {
            WebViewAdState webViewController = this.engine;
            webViewController.getClass();
            MraidScripts mraidScripts = (MraidScripts) webViewController.webViewLazy.getValue();
            Context context = webViewController.context;
            mraidScripts.getClass();
            Intrinsics.checkNotNullParameter(context, "context");
            // The body comes from the bundled raw mraid resource rather than from the network.
            InputStream inputStream = context.getResources().openRawResource(R.raw.mraid);
            Intrinsics.checkNotNullExpressionValue(inputStream, "openRawResource(...)");
            WebResourceResponse webResourceResponse = new WebResourceResponse("text/javascript", "UTF-8", inputStream);
            // Setting destroyed here keeps onPageFinished from injecting the script on top of the
            // file just served.
            webViewController.destroyed = true;
            return webResourceResponse;
        }
        Marker5 markerVar5 = this.listener;
        if (markerVar5 != null) {
            if (webResourceRequest != null) {
                url = webResourceRequest.getUrl();
            }
            StringBuilder sb2 = new StringBuilder("MraidViewHandler#shouldInterceptRequest: url: ");
            StringBuilder append = sb2.append(url).append(" method: ");
            if (webResourceRequest != null) {
                str = webResourceRequest.getMethod();
            }
            WaveLogger.logDebug(append.append(str).toString());
        }
        // The default WebViewClient returns null, which lets the WebView load the request itself.
        return super.shouldInterceptRequest(webView, webResourceRequest);
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
        Uri uri;
        Lazy lazy = WaveLogger.logger;
        StringBuilder sb = new StringBuilder("PrivonorWebViewClient#shouldOverrideUrlLoading: url: ");
        if (webResourceRequest == null) {
            uri = null;
        } else {
            uri = webResourceRequest.getUrl();
        }
        WaveLogger.logDebug(sb.append(uri).toString());
        // With a handler, every navigation goes to invokeMraidMethod and true cancels the
        // WebView's own load; uri is null when the request is null.
        Marker5 error = this.listener;
        if (error == null) {
            return super.shouldOverrideUrlLoading(webView, webResourceRequest);
        }
        MraidViewHandler mraidViewHandler = (MraidViewHandler) error;
        mraidViewHandler.invokeMraidMethod(uri);
        return true;
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, String str) {
        // String overload: null or empty URLs and the no-handler case take the default path, and
        // anything else is parsed and handled like the request overload.
        if (str == null || str.length() == 0) {
            return super.shouldOverrideUrlLoading(webView, str);
        }
        Marker5 markerVar5 = this.listener;
        if (markerVar5 == null) {
            return super.shouldOverrideUrlLoading(webView, str);
        }
        Uri parse = Uri.parse(str);
        ((MraidViewHandler) markerVar5).invokeMraidMethod(parse);
        return true;
    }
}
