// Stand-in for the OM SDK's AdSessionContext (IAB Open Measurement SDK, served by no registry here): the partner, and the web view (HTML ads) or the
// OM SDK script and verification scripts (native ads) of a session.
package com.iab.omid.library.adjoeio.adsession;

import android.webkit.WebView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class AdSessionContext {
    final Partner partner;
    final WebView webView;
    final String omidJsScriptContent;
    final List<VerificationScriptResource> verificationScriptResources;

    private AdSessionContext(Partner partner, WebView webView, String omidJsScriptContent,
            List<VerificationScriptResource> verificationScriptResources) {
        this.partner = partner;
        this.webView = webView;
        this.omidJsScriptContent = omidJsScriptContent;
        this.verificationScriptResources = verificationScriptResources;
    }

    public static AdSessionContext createHtmlAdSessionContext(Partner partner, WebView webView, String contentUrl,
            String customReferenceData) {
        if (partner == null || webView == null) {
            throw new IllegalArgumentException("Partner and WebView must not be null");
        }
        return new AdSessionContext(partner, webView, null, Collections.emptyList());
    }

    public static AdSessionContext createNativeAdSessionContext(Partner partner, String omidJsScriptContent,
            List<VerificationScriptResource> verificationScriptResources, String contentUrl, String customReferenceData) {
        if (partner == null || verificationScriptResources == null) {
            throw new IllegalArgumentException("Partner and verification script resources must not be null");
        }
        return new AdSessionContext(partner, null, omidJsScriptContent, new ArrayList<>(verificationScriptResources));
    }
}
