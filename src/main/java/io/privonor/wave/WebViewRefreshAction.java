/*
 * Posts an OpenWebViewAction for the handler's current ad and WebView to the UI executor. It does
 * so only when the ad is refreshable, is an MraidAd and the engine holds a WebView; otherwise
 * invoke does nothing.
 */
package io.privonor.wave;

import android.webkit.WebView;

import io.privonor.wave.threading.PrivonorExecutorsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class WebViewRefreshAction extends Lambda implements Function0 {
    public final MraidViewHandler handler;

    @Override // kotlin2.jvm.functions.Function0
    public final Object invoke() {
        // currentAd is read once here, so the posted action uses this ad even if the current ad
        // changes before the action runs.
        AdBase adBase = (AdBase) this.handler.viewModel.currentAd.get();
        if (adBase != null) {
            MraidViewHandler mraidViewHandler = this.handler;
            if (adBase.refreshable && (adBase instanceof MraidAd)) {
                WebView webView = mraidViewHandler.mraidEngine.webView;
                if (webView != null) {
                    PrivonorExecutorsKt.uiExecutor(new OpenWebViewAction(mraidViewHandler, adBase, webView));
                }
            }
        }
        return Unit.INSTANCE;
    }

    public WebViewRefreshAction(MraidViewHandler mraidViewHandler) {
        super(0);
        this.handler = mraidViewHandler;
    }
}
