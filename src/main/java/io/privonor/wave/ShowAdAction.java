/*
 * Prepares a VAST companion for display. It attaches the holder's web view state to the ad
 * container and starts loading the companion's HTML on the IO executor, unless the state shows the
 * page loaded or loading already started. It then hides the web view and routes its touches to the
 * holder. A missing HTML resource is loaded as an empty string.
 */
package io.privonor.wave;

import android.view.View;
import android.widget.FrameLayout;

import io.privonor.wave.threading.PrivonorExecutorsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ShowAdAction extends Lambda implements Function0 {
    public final VastUIView holder;
    public final VastCompanion payload;
    public final AdItem ad;

    public ShowAdAction(VastUIView holderArg, VastCompanion payloadArg, AdItem adArg) {
        super(0);
        this.holder = holderArg;
        this.payload = payloadArg;
        this.ad = adArg;
    }

    @Override
    public final Object invoke() {
        VastUIView holder = this.holder;
        WebViewAdState webViewAdState = holder.webViewState;
        FrameLayout adContainer = holder.layout.adContainer;
        Intrinsics.checkNotNullExpressionValue(adContainer, "adContainer");
        webViewAdState.attachTo(adContainer);
        WebViewAdState preloadTarget = this.holder.webViewState;
        VastCompanion vastCompanion = this.payload;
        String htmlResource = vastCompanion.htmlResource;
        if (htmlResource == null) {
            htmlResource = "";
        }
        OmEvent omEvent = this.ad;
        String identifier = omEvent.identifier;
        boolean isMraid = omEvent.isMraid;
        // Preloading starts only when the web view is neither loaded nor loading yet
        if (!preloadTarget.pageLoaded && !preloadTarget.errorOccurred) {
            // The flags are reset and errorOccurred is set before the task is queued, so a second
            // call made before the task ends fails the check above and queues no duplicate.
            preloadTarget.pageLoaded = false;
            preloadTarget.paused = false;
            preloadTarget.destroyed = false;
            preloadTarget.errorOccurred = true;
            PrivonorExecutorsKt.ioExecutor(new MraidPreloadTask(htmlResource, preloadTarget, isMraid, identifier));
        }
        // webView is read again for each step and may be null, which skips hiding or touch
        // routing; 4 is View.INVISIBLE, so the view keeps its layout space.
        View webView = this.holder.webViewState.webView;
        if (webView != null) {
            webView.setVisibility(4);
        }
        VastUIView listener = this.holder;
        View touchView = listener.webViewState.webView;
        if (touchView != null) {
            touchView.setOnTouchListener(listener);
        }
        return Unit.INSTANCE;
    }
}
