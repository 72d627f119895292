package io.privonor.wave;

import android.webkit.WebView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Deferred action. Each invoke opens an HTML session through the presenter's omPrivonor for this
 * WebView, keyed by the ad id.
 */
public final class OpenWebViewAction extends Lambda implements Function0 {
    public final MraidViewHandler presenter;
    public final AdBase ad;
    public final WebView webView;

    public OpenWebViewAction(MraidViewHandler mraidViewHandler, AdBase adBase, WebView webView) {
        super(0);
        this.presenter = mraidViewHandler;
        this.ad = adBase;
        this.webView = webView;
    }

    @Override // kotlin2.jvm.functions.Function0
    public final Object invoke() {
        this.presenter.omPrivonor.createHtmlSession(this.webView, this.ad.id);
        return Unit.INSTANCE;
    }
}
