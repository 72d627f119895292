package io.privonor.wave

import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import io.privonor.wave.ui.license.LicenseActivity

class LicenseWebViewClient(@JvmField val activity: LicenseActivity) : WebViewClient() {

    // Links outside privonor are opened externally instead of inside the web view
    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean =
        request
            ?.url
            ?.toString()
            ?.let {
                // A substring match on the whole URL: "privonor" anywhere, even in a query string,
                // keeps the link inside the web view.
                if (it.isNotBlank() && !it.contains("privonor")) {
                    UrlLauncherKt.openExternalUrl(activity, it)
                    true
                } else {
                    false
                }
            } ?: false
}
