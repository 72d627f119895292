/*
 * Prepares ad HTML for an MRAID web view and passes the result through uiExecutor to
 * MraidHtmlLoader. It parses the HTML with Jsoup. If the HTML has a wrapper element, it resolves a
 * redirect URL from that element's content and, when the URL is a network URL, downloads that page
 * in place of the original. It then makes sure the document references mraid.js, may inject the
 * cached OM SDK script, and hands over the final HTML together with the identifier.
 */
package io.privonor.wave;

import android.webkit.URLUtil;

import com.iab.omid.library.adjoeio.ScriptInjector;

import io.privonor.wave.threading.PrivonorExecutorsKt;

import java.util.Collection;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;

public final class MraidPreloadTask extends Lambda implements Function0 {
    public final String html;
    public final WebViewAdState webViewController;
    public final boolean injectOmScript;
    public final String identifier;

    public MraidPreloadTask(String str, WebViewAdState webViewController, boolean z, String str2) {
        super(0);
        this.html = str;
        this.webViewController = webViewController;
        this.injectOmScript = z;
        this.identifier = str2;
    }

    @Override // kotlin2.jvm.functions.Function0
    public final Object invoke() {
        String injectedHtml = null;
        Unit unit;
        String html;
        // documentParse starts as the given HTML and is replaced only after a redirect page has
        // been fetched.
        Document documentParse = Jsoup.parse(this.html);
        Element elementById = documentParse.getElementById("privonor-mraid-wrapper");
        if (elementById != null) {
            WebViewAdState webViewController = this.webViewController;
            String strAttr = elementById.attr("content");
            try {
                Intrinsics.checkNotNull(strAttr);
                String redirectUrl = WebViewAdState.parseRedirectUrl(webViewController, strAttr);
                // A null redirect URL becomes an empty string, which isNetworkUrl rejects, so the
                // original document stays in place.
                if (redirectUrl == null) {
                    redirectUrl = "";
                }
                if (URLUtil.isNetworkUrl(redirectUrl)) {
                    // The fetch asks for gzip, waits up to 60000 ms and reads at most 5242880
                    // bytes (5 MiB); Jsoup cuts off a longer body.
                    documentParse = Jsoup.connect(redirectUrl).header("Accept-Encoding", "gzip").timeout(60000).maxBodySize(5242880).get();
                    Intrinsics.checkNotNullExpressionValue(documentParse, "element");
                    Collection elementsByAttributeValueContaining = documentParse.getElementsByAttributeValueContaining("src", "mraid.js");
                    Intrinsics.checkNotNull(elementsByAttributeValueContaining);
                    // A fetched page with no src attribute containing mraid.js gets a script tag
                    // for it added at the start of its head.
                    if (elementsByAttributeValueContaining.isEmpty()) {
                        documentParse.head().prepend("<script id=\"privonor-mraid-js\" type=\"text/javascript\" src=\"mraid.js\"></script>");
                    }
                }
                // unit becomes non-null only when the wrapper path finished without an exception.
                unit = Unit.INSTANCE;
            } catch (Exception e2) {
                Lazy lazy = WaveLogger.logger;
                WaveLogger.logDebug("tryOptional WARNING", 4);
                ServiceLocator privonorGlobals = ServiceLocator.instance;
                if (ServiceLocator.isInitialized()) {
                    ((SentryReporter2) ServiceLocator.errorReporter.getValue()).reportThrowable("TRY_OPTIONAL", e2, LogLevel.WARNING, MapsKt.emptyMap());
                } else {
                    WaveLogger.logInfo("Please make sure you call PrivonorWave.initialize(applicationContext);");
                }
                unit = null;
            }
        } else {
            unit = null;
        }
        // The fallback runs when there was no wrapper element or the wrapper path failed, and adds
        // the mraid.js tag to the document documentParse holds if none is found. After a
        // successful wrapper path it is skipped, because that path already made the same check.
        if (unit == null) {
            Intrinsics.checkNotNullExpressionValue(documentParse, "element");
            Collection elementsByAttributeValueContaining2 = documentParse.getElementsByAttributeValueContaining("src", "mraid.js");
            Intrinsics.checkNotNull(elementsByAttributeValueContaining2);
            if (elementsByAttributeValueContaining2.isEmpty()) {
                WaveLogger.logDebug("MraidEngine#preloadData: injecting mraidJs tag");
                documentParse.head().prepend("<script id=\"privonor-mraid-js\" type=\"text/javascript\" src=\"mraid.js\"></script>");
            }
        }
        if (this.injectOmScript) {
            ApplicationConfigLoader applicationConfigLoader = this.webViewController.jsProvider;
            String strHtml = documentParse.html();
            Intrinsics.checkNotNullExpressionValue(strHtml, "html(...)");
            Intrinsics.checkNotNullParameter(strHtml, "adHtml");
            // The OM script is the first element of a cached pair. If the cache is empty or
            // injection returns null, the HTML is used without the script.
            Pair pair = (Pair) applicationConfigLoader.cache.get();
            String str = pair != null ? (String) pair.getFirst() : null;
            if (str != null) {
                injectedHtml = ScriptInjector.injectScriptContentIntoHtml(str, strHtml);
            }
            if (injectedHtml != null) {
                strHtml = injectedHtml;
            }
            html = strHtml;
        } else {
            html = documentParse.html();
        }
        String str2 = html;
        // The final HTML and the identifier go to MraidHtmlLoader through uiExecutor, which does
        // the actual web view load.
        PrivonorExecutorsKt.uiExecutor(new MraidHtmlLoader(this.webViewController, this.identifier, str2));
        return Unit.INSTANCE;
    }
}
