/*
 * Starts the banner's load action when its WebView is attached to a window while visible. The work
 * runs on the CPU executor and is keyed by the creative id; detaching does nothing.
 */
package io.privonor.wave;

import android.view.View;
import android.webkit.WebView;

import io.privonor.wave.threading.PrivonorExecutorsKt;

import kotlin.jvm.internal.Intrinsics;

public final class BannerAttachListener implements View.OnAttachStateChangeListener {
    public final String creativeId;
    public final DspAdStateRegistry impressionTracker;
    public final WebView webView;

    public BannerAttachListener(WebView webView, DspAdStateRegistry dspAdStateRegistry, String str) {
        this.webView = webView;
        this.impressionTracker = dspAdStateRegistry;
        this.creativeId = str;
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
        Intrinsics.checkNotNullParameter(view, "v");
        WaveLogger.logTrace("Banner view was attached");
        WebView webView = this.webView;
        // 0 is View.VISIBLE, so an invisible or gone WebView schedules nothing. Each attach that
        // happens while the view is visible schedules a new action.
        if (webView.getVisibility() == 0) {
            PrivonorExecutorsKt.cpuExecutor(new DspBannerLoadAction(this.impressionTracker, this.creativeId));
        }
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
        Intrinsics.checkNotNullParameter(view, "v");
    }
}
