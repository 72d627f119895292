/*
 * Failure callback for a companion download. It reports the exception together with the failing ad
 * response under the FAIL_DOWNLOAD_COMPANION key through the ad manager's reporter, and returns
 * Unit.
 */
package io.privonor.wave;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CompanionDownloadFailureHandler extends Lambda implements Function1 {
    public final AdManager adManager;
    public final RequestAdResponse response;

    public CompanionDownloadFailureHandler(AdManager adManager, RequestAdResponse requestAdResponse) {
        super(1);
        this.adManager = adManager;
        this.response = requestAdResponse;
    }

    @Override
    public Object invoke(Object obj) {
        Exception exception = (Exception) obj;
        // A null exception throws here, before anything is reported.
        Intrinsics.checkNotNullParameter(exception, "exception");
        LogDefaults.report(this.adManager.sentry, "FAIL_DOWNLOAD_COMPANION", exception, this.response, null, 8);
        return Unit.INSTANCE;
    }
}
