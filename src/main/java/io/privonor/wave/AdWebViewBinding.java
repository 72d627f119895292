/*
 * Holds an ad's root FrameLayout together with the WebView it contains, and reports that
 * FrameLayout as the binding's root view.
 */
package io.privonor.wave;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

public final class AdWebViewBinding implements ViewBinding {
    public final FrameLayout rootLayout;
    public final WebView webView;

    public AdWebViewBinding(FrameLayout rootLayout, WebView webView) {
        this.rootLayout = rootLayout;
        this.webView = webView;
    }

    @Override
    public final View getRoot() {
        return rootLayout;
    }
}
