/*
 * Sends every link navigation in an ad's WebView to click tracking and reports each finished page,
 * all tagged with the ad id given at construction. Both shouldOverrideUrlLoading overloads wrap
 * the ad id and requested URL in a ClickTrackingAction and pass it to the CPU executor.
 * onPageFinished hands a CacheEvictAction for the same id to that executor.
 */
package io.privonor.wave;

import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import io.privonor.wave.threading.PrivonorExecutorsKt;

import kotlin.jvm.internal.Intrinsics;

public final class AdWebViewClient extends WebViewClient {
    public final String adId;
    public final DspAdStateRegistry listener;

    public AdWebViewClient(DspAdStateRegistry listener, String adId) {
        Intrinsics.checkNotNullParameter(adId, "adId");
        this.listener = listener;
        this.adId = adId;
    }

    /**
     * Returning true means the WebView does not load the URL itself; the tap is only passed on as
     * a click carrying its URL.
     */
    @Override // android.webkit.WebViewClient
    public final boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
        String uri;
        Uri url;
        DspAdStateRegistry dspAdStateRegistry = this.listener;
        String adId = this.adId;
        // A null request, URL or string all fall back to an empty URL, so tracking is still
        // scheduled.
        if (webResourceRequest == null || (url = webResourceRequest.getUrl()) == null || (uri = url.toString()) == null) {
            uri = "";
        }
        // getClass() throws NullPointerException on a null registry here, before any task is
        // handed to the executor.
        dspAdStateRegistry.getClass();
        PrivonorExecutorsKt.cpuExecutor(new ClickTrackingAction(dspAdStateRegistry, adId, uri));
        return true;
    }

    /**
     * String variant of the same callback, handled the same way, with a null URL becoming empty.
     */
    @Override // android.webkit.WebViewClient
    public final boolean shouldOverrideUrlLoading(WebView webView, String str) {
        DspAdStateRegistry dspAdStateRegistry = this.listener;
        String adId = this.adId;
        if (str == null) {
            str = "";
        }
        dspAdStateRegistry.getClass();
        PrivonorExecutorsKt.cpuExecutor(new ClickTrackingAction(dspAdStateRegistry, adId, str));
        return true;
    }

    /**
     * Runs for every finished page load, not only the first, so a CacheEvictAction is queued each
     * time.
     */
    @Override // android.webkit.WebViewClient
    public final void onPageFinished(WebView webView, String str) {
        DspAdStateRegistry dspAdStateRegistry = this.listener;
        String adId = this.adId;
        dspAdStateRegistry.getClass();
        PrivonorExecutorsKt.cpuExecutor(new CacheEvictAction(dspAdStateRegistry, adId));
    }
}
