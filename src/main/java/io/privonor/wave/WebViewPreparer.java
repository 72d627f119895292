package io.privonor.wave;

import android.webkit.WebView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class WebViewPreparer extends Lambda implements Function1 {
    public final VastUIView this$0;

    public WebViewPreparer(VastUIView vastUIView) {
        super(1);
        this.this$0 = vastUIView;
    }

    @Override // kotlin2.jvm.functions.Function1
    public final Object invoke(Object obj) {
        WebView webView = (WebView) obj;
        Intrinsics.checkNotNullParameter(webView, "$this$prepareWebview");
        // Exposes JsClickBridge to page scripts under the name "Privonor". An interface added this
        // way becomes visible only after the next page load, so this must run before the page
        // loads.
        webView.addJavascriptInterface(new JsClickBridge(this.this$0.listener), "Privonor");
        return Unit.INSTANCE;
    }
}
