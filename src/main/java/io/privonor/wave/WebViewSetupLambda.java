/*
 * Prepares the ad WebView for a state object and then signals readiness. If there is no WebView
 * yet, it creates one wired to the given client and reports it through onViewCreated. If one
 * exists, it installs a new WebViewClient for a non-null client. onReady runs after either path.
 */
package io.privonor.wave;

import android.webkit.WebView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class WebViewSetupLambda extends Lambda<Unit> implements Function0<Unit> {
    public final WebViewAdState $state;
    public final Marker5 $client;
    public final boolean $attached;
    public final Function0 $onReady;
    public final Function1 $onViewCreated;

    public WebViewSetupLambda(WebViewAdState webViewAdState, Marker5 marker5, boolean attached, Function0<Unit> onReady, Function1<? super WebView, Unit> onViewCreated) {
        super(0);
        this.$state = webViewAdState;
        this.$client = marker5;
        this.$attached = attached;
        this.$onReady = onReady;
        this.$onViewCreated = onViewCreated;
    }

    @Override // kotlin2.jvm.functions.Function0
    public final Unit invoke() {
        WebViewAdState state = this.$state;
        Marker5 client = this.$client;
        // Assigned before the branch, so a null client clears the listener while an existing
        // WebView keeps its old client.
        state.listener = client;
        if (state.webView == null) {
            WebView createdWebView = WebViewFactory.createWebView(state.context, new AdWebViewClient2(this.$client, this.$state), this.$attached);
            // onViewCreated runs before state.webView is set, so inside that callback the state
            // still has no WebView.
            this.$onViewCreated.invoke(createdWebView);
            state.webView = createdWebView;
        } else if (client != null) {
            Intrinsics.checkNotNullParameter(client, "client");
            state.listener = client;
            WebView webView = state.webView;
            if (webView != null) {
                webView.setWebViewClient(new AdWebViewClient2(client, state));
            }
        }
        this.$onReady.invoke();
        return Unit.INSTANCE;
    }
}
