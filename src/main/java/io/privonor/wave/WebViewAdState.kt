/*
 * Holds the mutable state of one WebView-based ad: the view itself, a listener, flags for loading,
 * errors, destruction and pausing, and the current URL. Its methods act only when webView is set.
 * They move the view into a container, run JavaScript in it, and pause or resume it, while the
 * flags record what happened.
 */
package io.privonor.wave

import android.app.Application
import android.content.Context
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.FrameLayout

class WebViewAdState(
    context: Application,
    @JvmField
    val jsProvider: ApplicationConfigLoader
) {

    @JvmField
    val context: Context = context

    val mainScope by lazy(MainScopeProvider)

    @JvmField
    var webView: WebView? = null

    @JvmField
    var listener: Marker5? = null

    @JvmField
    var adShownNotified = false

    @JvmField
    internal val webViewLazy: Lazy<MraidScripts> = lazy { MraidScripts }

    @JvmField
    var currentUrl = ""

    @JvmField
    var pageLoaded = false

    @JvmField
    var errorOccurred = false

    @JvmField
    var destroyed = false

    @JvmField
    var paused = false

    /**
     * Keeps any existing layout params or falls back to match-parent. It detaches the view from
     * its previous parent first, since Android throws when adding a view that already has one.
     */
    fun attachTo(view: FrameLayout) {
        webView?.let { webView ->
            val layoutParams = webView.layoutParams ?: FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            webView.layoutParams = layoutParams
            (webView.parent as? ViewGroup)?.removeView(webView)
            view.addView(webView, layoutParams)
        }
    }

    fun runJavaScript(url: String) {
        webView?.let { webView ->
            if (url.isEmpty()) {
                return
            }
            webView.loadUrl(if (url.startsWith("javascript:")) url else "javascript:$url")
        }
    }

    fun pauseWebView() {
        webView?.onPause()
        paused = true
    }

    /** A web view that pauseWebView paused is resumed, so its page runs again when shown. */
    fun notifyWebViewIfPaused() {
        if (paused) {
            webView?.onResume()
            paused = false
        }
    }

    companion object {

        // Extracts the URL part of a value such as "5; URL=..."
        @JvmStatic
        fun parseRedirectUrl(ignored: WebViewAdState, redirectUrl: String): String? {
            // With a semicolon, the first part that contains URL= in any case is used, so "5;
            // url=/next" yields "/next". Without a semicolon, "URL=/a" yields "/a" and "/a" yields
            // null.
            return if (redirectUrl.contains(";")) {
                redirectUrl
                    .split(";")
                    .firstOrNull { s ->
                        s.contains("URL=", true)
                    }.orEmpty()
                    .let { filteredUrl ->
                        if (filteredUrl.isNotEmpty()) {
                            filteredUrl.replace("URL=", "", true).trim()
                        } else {
                            null
                        }
                    }
            } else {
                if (redirectUrl.contains("URL=", true)) {
                    redirectUrl.replace("URL=", "", true).trim()
                } else null
            }
        }
    }
}
