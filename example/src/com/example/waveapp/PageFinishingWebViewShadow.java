package com.example.waveapp;

import android.os.Handler;
import android.os.Looper;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.Map;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowWebView;

/**
 * Stands in for the WebView's renderer, which Robolectric has none of: a page loaded with
 * loadUrl or loadDataWithBaseURL reports it has finished loading, as a device's WebView does,
 * by handing its client onPageFinished on the main looper. A "javascript:" URL runs script in the
 * page and loads none, so it reports nothing. Used by the example run and the tests that show ads
 * (@Config shadows).
 */
@Implements(WebView.class)
public class PageFinishingWebViewShadow extends ShadowWebView {
    @RealObject
    private WebView webView;

    @Implementation
    @Override
    protected void loadUrl(String url, Map<String, String> additionalHttpHeaders) {
        super.loadUrl(url, additionalHttpHeaders);
        if (url != null && !url.startsWith("javascript:")) {
            pageFinished(url);
        }
    }

    @Implementation
    @Override
    protected void loadDataWithBaseURL(String baseUrl, String data, String mimeType, String encoding, String historyUrl) {
        super.loadDataWithBaseURL(baseUrl, data, mimeType, encoding, historyUrl);
        pageFinished(baseUrl != null ? baseUrl : "about:blank");
    }

    private void pageFinished(String url) {
        new Handler(Looper.getMainLooper()).post(() -> {
            WebViewClient client = getWebViewClient();
            if (client != null) {
                client.onPageFinished(webView, url);
            }
        });
    }
}
