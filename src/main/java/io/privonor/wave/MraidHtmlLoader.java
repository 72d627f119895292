/*
 * Loads ad HTML into the controller's `WebView` using a base URL built from a fixed host plus
 * `mraidPath`, so relative references in the HTML resolve against that URL. When the controller
 * has no `WebView`, nothing is loaded.
 */
package io.privonor.wave;

import android.webkit.WebView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MraidHtmlLoader extends Lambda<Unit> implements Function0<Unit> {
    public final WebViewAdState webViewController;
    public final String mraidPath;
    public final String htmlData;

    public MraidHtmlLoader(WebViewAdState webViewController, String mraidPath, String htmlData) {
        super(0);
        this.webViewController = webViewController;
        this.mraidPath = mraidPath;
        this.htmlData = htmlData;
    }

    @Override
    public final Unit invoke() {
        WebView webView = this.webViewController.webView;
        if (webView != null) {
            webView.loadDataWithBaseURL(Intrinsics.stringPlus("https://ads-host.example/", this.mraidPath), this.htmlData, "text/html", "UTF-8", null);
        }
        return Unit.INSTANCE;
    }
}
