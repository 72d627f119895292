/*
 * Function0 that logs a WEBVIEW_RENDER_PROCESS_GONE event for an ad view model, with an error
 * whose message carries the reason string, plus the metadata of the ad the model currently holds.
 */
package io.privonor.wave;

import java.util.Map;

import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class WebRenderGoneAction extends Lambda implements Function0 {
    public final AdViewModel webView;
    public final String reason;

    public WebRenderGoneAction(AdViewModel adViewModel, String reason) {
        super(0);
        this.webView = adViewModel;
        this.reason = reason;
    }

    @Override
    public final Object invoke() {
        AdViewModel webView = this.webView;
        AdError2 error = new AdError2("Webview Render process is gone with reason: " + this.reason, null, 6);
        MetadataProvider provider = (OmEvent) this.webView.currentAd.get();
        Map map;
        // A missing current ad or missing metadata both give an empty map, so the event is still
        // logged.
        if (provider == null || (map = provider.getMetadata()) == null) {
            map = MapsKt.emptyMap();
        }
        LogDefaults.log(webView, "WEBVIEW_RENDER_PROCESS_GONE", error, null, map, 4);
        return Unit.INSTANCE;
    }
}
