/*
 * Exception callback for VAST processing: it logs the failure under VAST_PROCESS_ERROR with the ad
 * response attached, then passes the same exception to the failure handler.
 */
package io.privonor.wave;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class VastErrorHandler extends Lambda implements Function1 {
    public final AdManager adManager;

    public final RequestAdResponse adResponse;

    public final Function1 onFailure;

    public VastErrorHandler(AdManager adManager, RequestAdResponse requestAdResponse, ExceptionMessageHandler exceptionMessageHandler) {
        super(1);
        this.adManager = adManager;
        this.adResponse = requestAdResponse;
        this.onFailure = exceptionMessageHandler;
    }

    public final Object invoke(Object obj) {
        Exception exc = (Exception) obj;
        Intrinsics.checkNotNullParameter(exc, "exception");
        // Logging comes first, so the report is made even if onFailure throws.
        LogDefaults.log(this.adManager.sentry, "VAST_PROCESS_ERROR", exc, this.adResponse, null, 8);
        this.onFailure.invoke(exc);
        return Unit.INSTANCE;
    }
}
