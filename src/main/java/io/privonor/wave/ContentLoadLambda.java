/*
 * Starts loading a fetched ad. It hands the bid response's ad markup, placement id and OMID flag
 * to the manager's WebView state for a preload on the IO executor. It then schedules the request
 * callback on the CPU executor. The preload is queued only when the state has neither loaded a
 * page nor recorded an error.
 */
package io.privonor.wave;

import io.privonor.wave.threading.PrivonorExecutorsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ContentLoadLambda extends Lambda<Unit> implements Function0<Unit> {
    public final Function1 $callback;
    public final AdManager $loader;
    public final String $key;
    public final RequestAdResponse $request;

    public ContentLoadLambda(RequestAdResponse request, AdManager loader, String key, FullScreenAdRegistrar callback) {
        super(0);
        this.$loader = loader;
        this.$request = request;
        this.$callback = callback;
        this.$key = key;
    }

    @Override // kotlin2.jvm.functions.Function0
    public final Unit invoke() {
        WebViewAdState webViewAdState = this.$loader.mraidEngine;
        RequestAdResponse request = this.$request;
        Intrinsics.checkNotNullParameter(request, "<this>");
        String data = request.bidResponse.adMarkup;
        String placementId = ProtoMappersKt.getPlacementId(this.$request);
        boolean hasOmid = AdDataUtils.hasOmid(this.$request);
        webViewAdState.getClass();
        Intrinsics.checkNotNullParameter(data, "data");
        Intrinsics.checkNotNullParameter(placementId, "identifier");
        // Because errorOccurred is set here, a repeated invoke on the same state skips a second
        // preload, while the callback is still scheduled.
        if (!webViewAdState.pageLoaded && !webViewAdState.errorOccurred) {
            webViewAdState.pageLoaded = false;
            webViewAdState.paused = false;
            webViewAdState.destroyed = false;
            webViewAdState.errorOccurred = true;
            PrivonorExecutorsKt.ioExecutor(new MraidPreloadTask(data, webViewAdState, hasOmid, placementId));
        }
        // Runs whether or not a preload was queued, so the callback is not tied to the preload
        // finishing.
        PrivonorExecutorsKt.cpuExecutor(new AdRequestInvoker(this.$callback, this.$request, this.$key));
        return Unit.INSTANCE;
    }
}
