package io.privonor.wave;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Reports a failed download of the install button's icon with the ad response; the ad still shows,
 * without the icon.
 */
public final class InstallIconFailureHandler extends Lambda implements Function1 {
    public final AdManager adManager;
    public final RequestAdResponse response;

    public InstallIconFailureHandler(AdManager adManager, RequestAdResponse requestAdResponse) {
        super(1);
        this.adManager = adManager;
        this.response = requestAdResponse;
    }

    @Override
    public Object invoke(Object obj) {
        Exception exception = (Exception) obj;
        Intrinsics.checkNotNullParameter(exception, "exception");
        LogDefaults.report(this.adManager.sentry, "FAIL_DOWNLOAD_INSTALL_ICON", exception, this.response, null, 8);
        return Unit.INSTANCE;
    }
}
