/*
 * Reports that a WebView render process has gone to the error reporter that ServiceLocator
 * supplies, under the key WEBVIEW_RENDER_PROCESS_GONE. The reason text is built from the captured
 * RenderProcessGoneDetail.
 */
package io.privonor.wave;

import android.os.Build;
import android.webkit.RenderProcessGoneDetail;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RenderProcessGoneLambda extends Lambda implements Function0 {
    public final RenderProcessGoneDetail $detail;

    public RenderProcessGoneLambda(RenderProcessGoneDetail renderProcessGoneDetail) {
        super(0);
        this.$detail = renderProcessGoneDetail;
    }

    @Override
    public final Object invoke() {
        String str;
        // didCrash and rendererPriorityAtExit exist only from API 26; older devices get a fixed
        // out-of-memory reason instead.
        if (Build.VERSION.SDK_INT >= 26) {
            StringBuilder sb = new StringBuilder();
            sb.append("crashed? ");
            RenderProcessGoneDetail renderProcessGoneDetail = this.$detail;
            // A null detail prints as null instead of failing, giving "crashed? null with
            // priorityAt null". A crash at priority 2 gives "crashed? true with priorityAt 2".
            Boolean valueOf = renderProcessGoneDetail != null ? Boolean.valueOf(renderProcessGoneDetail.didCrash()) : null;
            sb.append(valueOf);
            sb.append(" with priorityAt ");
            RenderProcessGoneDetail renderProcessGoneDetail2 = this.$detail;
            sb.append(renderProcessGoneDetail2 != null ? Integer.valueOf(renderProcessGoneDetail2.rendererPriorityAtExit()) : null);
            str = sb.toString();
        } else {
            str = "system ran out of memory";
        }
        // The logged message prefixes the reason with fixed text, for example "webview Render
        // process is gone with reason: system ran out of memory".
        LogDefaults.log((SentryReporter2) ServiceLocator.sentryReporter.getValue(), "WEBVIEW_RENDER_PROCESS_GONE", new AdError2("webview Render process is gone with reason: " + str, null, 6), null, null, 8);
        return Unit.INSTANCE;
    }
}
