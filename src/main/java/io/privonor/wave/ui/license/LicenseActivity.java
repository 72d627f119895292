/*
 * Shows a full-screen web page listing library licenses. It inflates activity_license and fails at
 * once if the license_webview child is missing. It then wraps the root and WebView in an
 * AdWebViewBinding, configures the WebView and loads the address returned by ServerUrls.resolve,
 * with page navigation handled by LicenseWebViewClient.
 */
package io.privonor.wave.ui.license;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBindings;

import io.privonor.wave.AdWebViewBinding;
import io.privonor.wave.LicenseWebViewClient;
import io.privonor.wave.R;
import io.privonor.wave.ServerUrls;
import io.privonor.wave.WaveBaseActivity;

public final class LicenseActivity extends WaveBaseActivity {

    /**
     * Null until onCreate has inflated the layout and found the WebView.
     */
    public AdWebViewBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(R.layout.activity_license, null, false);
        int webViewId = R.id.license_webview;
        WebView licenseWebView = (WebView) ViewBindings.findChildViewById(view, webViewId);
        // A missing WebView throws right away, with a message that names the missing view's
        // resource name.
        if (licenseWebView == null) {
            String resourceName = view.getResources().getResourceName(webViewId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // The cast requires the root of activity_license to be a FrameLayout.
        binding = new AdWebViewBinding((FrameLayout) view, licenseWebView);
        setContentView(binding.getRoot());

        WebView webView = binding.webView;
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDatabaseEnabled(true);
        settings.setMediaPlaybackRequiresUserGesture(false);
        // A cached copy is used even when it is stale, and the network is used only when nothing
        // is cached.
        settings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        // With scrolling and scroll bars turned off on the WebView, the page shows no scroll bars.
        webView.setScrollContainer(false);
        webView.setVerticalScrollBarEnabled(false);
        webView.setHorizontalScrollBarEnabled(false);
        webView.setWebViewClient(new LicenseWebViewClient(this));
        webView.setWebChromeClient(new WebChromeClient());
        webView.loadUrl(ServerUrls.resolve("https://legal.example/android-library-licenses.html"));
    }
}
