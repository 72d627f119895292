package io.privonor.wave;

import android.annotation.SuppressLint;
import android.content.Context;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;

public final class WebViewFactory {
	/**
	 * Creates and configures a {@link WebView}.
	 *
	 * @param context     the context to use for this webview.
	 * @param webClient   the WebViewClient used by this webview.
	 * @param transparent whether the WebView is to be given a transparent color.
	 * @return the configured WebView.
	 */
	@SuppressLint("SetJavaScriptEnabled")
	public static @NonNull WebView createWebView(
			@NonNull Context context,
			@NonNull WebViewClient webClient,
			boolean transparent
	) {
		SilentWebChromeClient chromeClient = new SilentWebChromeClient();
		WebView webView = new WebView(context);
		WebSettings settings = webView.getSettings();
		// JavaScript is turned on, which is why the lint warning is suppressed. Media may also
		// start without a user gesture.
		settings.setJavaScriptEnabled(true);
		settings.setDatabaseEnabled(true);
		settings.setMediaPlaybackRequiresUserGesture(false);
		// Cached resources are used even when expired. The network is used only when nothing is
		// cached.
		settings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
		webView.setScrollContainer(false);
		webView.setVerticalScrollBarEnabled(false);
		webView.setHorizontalScrollBarEnabled(false);
		webView.setWebViewClient(webClient);
		webView.setWebChromeClient(chromeClient);
		if (transparent) {
			// Colour 0 is fully transparent ARGB, so the content behind the view shows through.
			webView.setBackgroundColor(0);
		}
		return webView;
	}
}
