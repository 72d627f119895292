package io.privonor.wave;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Tells the WebView's listener, when there is one, that the ad page has finished loading.
 */
public final class PageFinishedAction extends Lambda implements Function0 {
    public final WebViewAdState engine;
    public final Marker5 listener;
    public final String url;

    public PageFinishedAction(WebViewAdState webViewAdState, Marker5 marker5, String url) {
        super(0);
        this.engine = webViewAdState;
        this.listener = marker5;
        this.url = url;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Marker5 marker5 = this.listener;
        if (marker5 != null) {
            ((MraidViewHandler) marker5).onPageFinished();
        }
        return Unit.INSTANCE;
    }
}
