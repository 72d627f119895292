/*
 * Kotlin no-argument callback that creates a web view for an ad placement, using an
 * AdWebViewClient tied to the state registry and placement id, and attaches a BannerAttachListener
 * to it. It then hands the ad response, web view, activity and container to an AdRenderLambda
 * submitted through the CPU executor.
 */
package io.privonor.wave;

import android.app.Activity;
import android.webkit.WebView;

import io.privonor.wave.threading.PrivonorExecutorsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class WebViewSetupAction extends Lambda implements Function0 {
	public final Activity activity;
	public final DspAdStateRegistry registry;
	/**
	 * The placement id is shared by the web view client, the attach listener and the render task.
	 */
	public final String placementId;
	public final RequestAdResponse response;
	/**
	 * Passed through unchanged to the render task.
	 */
	public final PrivonorMarkerInterface container;

	@Override
	public final Object invoke() {
		AdWebViewClient adWebViewClient = new AdWebViewClient(this.registry, this.placementId);
		WebView webViewCreateWebView = WebViewFactory.createWebView(this.activity, adWebViewClient, true);
		DspAdStateRegistry dspAdStateRegistry = this.registry;
		String str = this.placementId;
		RequestAdResponse requestAdResponse = this.response;
		Activity activity = this.activity;
		PrivonorMarkerInterface privonorMarkerInterface = this.container;
		// The attach listener is registered before rendering is scheduled, so it is already in
		// place when the render task is submitted.
		webViewCreateWebView.addOnAttachStateChangeListener(new BannerAttachListener(webViewCreateWebView, dspAdStateRegistry, str));
		PrivonorExecutorsKt.cpuExecutor(new AdRenderLambda(requestAdResponse, str, webViewCreateWebView, activity, privonorMarkerInterface, dspAdStateRegistry));
		return Unit.INSTANCE;
	}

	public WebViewSetupAction(Activity activity, DspAdStateRegistry dspAdStateRegistry, String str, RequestAdResponse requestAdResponse,
					   PrivonorMarkerInterface privonorMarker) {
		super(0);
		this.activity = activity;
		this.registry = dspAdStateRegistry;
		this.placementId = str;
		this.response = requestAdResponse;
		this.container = privonorMarker;
	}
}
