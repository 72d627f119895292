/*
 * Tears down a web view ad. When invoked, it resets the controller's state flags, detaches the
 * WebView from its parent, destroys it, and clears the reference.
 */
package io.privonor.wave;

import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class WebViewDestroyer extends Lambda implements Function0 {
    public final WebViewAdState target;

    public WebViewDestroyer(WebViewAdState webViewController) {
        super(0);
        this.target = webViewController;
    }

    @Override // kotlin2.jvm.functions.Function0
    public final Object invoke() {
        WebViewAdState webViewController = this.target;
        webViewController.errorOccurred = false;
        webViewController.pageLoaded = false;
        webViewController.paused = false;
        // The destroyed flag is also reset to false, so afterwards the controller reads as fresh
        // and unloaded.
        webViewController.destroyed = false;
        webViewController.adShownNotified = false;
        WebView webView = webViewController.webView;
        if (webView != null) {
            ViewParent parent = webView.getParent();
            ViewGroup viewGroup = parent instanceof ViewGroup ? (ViewGroup) parent : null;
            if (viewGroup != null) {
                // The view is removed from its parent before destroy, so no layout keeps holding a
                // destroyed WebView.
                viewGroup.removeView(webView);
            }
            webView.removeAllViews();
            webView.destroy();
        }
        webViewController.webView = null;
        return Unit.INSTANCE;
    }
}
